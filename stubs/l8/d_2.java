/* Stand-in for kotlinx.coroutines' DispatchedContinuation: resumes through its dispatcher. */
package l8;

import app.coroutine.CoroutineDispatcher;

public final class d_2<T> implements u7.d_2<T> {
    public final CoroutineDispatcher dispatcher;
    public final u7.d_2<? super T> continuation;
    public boolean released;

    public d_2(CoroutineDispatcher dispatcher, u7.d_2<? super T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void f(Object result) {
        // Always dispatches under the empty context; the library uses the continuation's context
        // and checks isDispatchNeeded first.
        dispatcher.dispatch(u7.g_2.n, () -> continuation.f(result));
    }

    public void l() {
        released = true;
    }
}
