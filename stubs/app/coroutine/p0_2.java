/* Stand-in for kotlinx.coroutines' Incomplete job state: b is isActive, d its node list. */
package app.coroutine;

public interface p0_2 {
    boolean b();

    b1_2 d();
}
