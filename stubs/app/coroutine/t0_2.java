/* Stand-in for kotlinx.coroutines' Job. */
package app.coroutine;

public interface t0_2 {
}
