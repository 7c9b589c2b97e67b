/*
 * An f1_2 built with false that stores a u7.d_2, made by a0_2.n from the block and this object.
 * F() passes a0_2.r of it to u.d_2.K; on any Throwable it hands the failure, through u.d_2.p, to f
 * and then rethrows it.
 */
package app.coroutine;

public final class z0 extends f1_2 {
    public final u7.d_2<s7.i_2> continuation;

    public z0(u7.f_2 context, a8.p_2<? super CoroutineScope, ? super u7.d_2<? super s7.i_2>, ? extends Object> block) {
        super(context, false);
        this.continuation = a0_2.n(block, this, this);
    }

    @Override
    public void F() {
        var continuation = this.continuation;
        try {
            u.d_2.K(a0_2.r(continuation), s7.i_2.a, null, 2);
        } catch (Throwable failure) {
            f(u.d_2.p(failure));
            throw failure;
        }
    }
}
