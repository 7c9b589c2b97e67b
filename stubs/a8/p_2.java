/* Stand-in for Kotlin's Function2. */
package a8;

public interface p_2<P1, P2, R> {
    R i(P1 p1, P2 p2);
}
