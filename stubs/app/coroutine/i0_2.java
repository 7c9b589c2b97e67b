/* Stand-in for kotlinx.coroutines' DisposableHandle: e disposes it. */
package app.coroutine;

public interface i0_2 {
    void e();
}
