/* Stand-in for kotlinx.coroutines' CompletableJob. */
package app.coroutine;

public interface l extends t0_2 {
}
