/* Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException. */
package app.coroutine;

/**
 * Keeps its stack trace; the library's empties it in fillInStackTrace.
 */
public final class e0_2 extends RuntimeException {
    public e0_2(u7.f_2 context) {
        super(String.valueOf(context));
    }
}
