/* Stand-in for kotlinx.coroutines' debug and intrinsics helpers: p (hex address), n, r. */
package app.coroutine;

public final class a0_2 {
    public static String p(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /** createCoroutineUnintercepted: resuming it runs block on receiver and completes completion. */
    public static u7.d_2 n(a8.p_2 block, Object receiver, u7.d_2 completion) {
        return result -> {
            Object value;
            try {
                value = block.i(receiver, completion);
            } catch (Throwable e) {
                value = u.d_2.p(e);
            }
            completion.f(value);
        };
    }

    /** intercepted: with no interceptor in its context the continuation stays as it is. */
    public static u7.d_2 r(u7.d_2 continuation) {
        return continuation;
    }
}
