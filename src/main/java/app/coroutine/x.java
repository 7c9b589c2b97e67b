/*
 * Holds a list of w_2 handlers, built once when the class loads, and a method that reports a
 * Throwable first to them and then to the thread.
 */
package app.coroutine;

import java.util.List;

public final class x {
    public static final List<w_2> handlers = g8.c.D(g8.e_2.C(androidx.activity.result.a_2.j()));

    // Passes the exception to every installed handler, then to the current thread's handler
    public static final void a(u7.f_2 context, Throwable exception) {
        for (var handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable exception2) {
                var thread = Thread.currentThread();
                var uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                Throwable reported = exception;
                if (exception != exception2) {
                    var e = new RuntimeException("Exception while trying to handle coroutine exception", exception2);
                    u.d_2.c(e, exception);
                    reported = e;
                }
                uncaughtExceptionHandler.uncaughtException(thread, reported);
            }
        }

        var thread = Thread.currentThread();
        try {
            u.d_2.c(exception, new e0_2(context));
        } catch (Throwable e) {
            u.d_2.p(e);
        }

        var uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler.uncaughtException(thread, exception);
    }
}
