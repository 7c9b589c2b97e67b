/*
 * Stand-in for kotlinx.coroutines' AbstractCoroutine: a job that is also the continuation its
 * block completes (f) and the scope the block runs in (a). F is the start hook.
 */
package app.coroutine;

public abstract class f1_2 extends y0_2 implements u7.d_2, CoroutineScope {
    public final u7.f_2 context;

    public f1_2(u7.f_2 context, boolean active) {
        super(active);
        this.context = context;
    }

    @Override
    public u7.f_2 a() {
        return context;
    }

    public void F() {
    }

    @Override
    public void f(Object result) {
        n.set(this, result);
    }
}
