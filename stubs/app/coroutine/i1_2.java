/* Stand-in for kotlinx.coroutines' Unconfined dispatcher. */
package app.coroutine;

public final class i1_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(u7.f_2 context, Runnable runnable) {
        // Throws even for a yield, which the library's Unconfined accepts by marking it in the
        // context.
        throw new UnsupportedOperationException("Unconfined dispatches nothing");
    }
}
