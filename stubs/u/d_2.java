/* Stand-in for Kotlin's Intrinsics and the small runtime helpers the coroutine code calls. */
package u;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    /** checkNotNullParameter */
    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** sanitizeStackTrace: drops the frames of the named class. */
    public static <T extends Throwable> T L(T throwable, String className) {
        List<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            if (!element.getClassName().equals(className)) {
                kept.add(element);
            }
        }
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
        return throwable;
    }

    /** resumeCancellableWith */
    public static void K(u7.d_2 continuation, Object result, a8.l_2 onCancellation, int mode) {
        continuation.f(result);
    }

    /** createFailure */
    public static Object p(Throwable exception) {
        return new s7.f_2(exception);
    }

    /** addSuppressed */
    public static void c(Throwable throwable, Throwable other) {
        if (throwable != other) {
            throwable.addSuppressed(other);
        }
    }
}
