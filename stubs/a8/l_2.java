/* Stand-in for Kotlin's Function1. */
package a8;

public interface l_2<P, R> {
    R i(P p);
}
