/*
 * Declares a single accessor, a(), that returns a u7.f_2 value.
 */
package app.coroutine;

public interface CoroutineScope {
    u7.f_2 a();
}
