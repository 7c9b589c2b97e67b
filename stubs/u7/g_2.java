/* Stand-in for Kotlin's EmptyCoroutineContext. */
package u7;

/**
 * Unlike Kotlin's, this stub lacks plus and fold.
 */
public final class g_2 implements f_2 {
    public static final g_2 n = new g_2();

    @Override
    public <E extends b_2> E get(c<E> key) {
        return null;
    }

    @Override
    public f_2 minusKey(c<?> key) {
        return this;
    }
}
