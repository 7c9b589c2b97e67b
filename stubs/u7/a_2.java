/* Stand-in for Kotlin's AbstractCoroutineContextElement: an element under one key. */
package u7;

/**
 * Unlike Kotlin's Element, this stub has no fold or plus.
 */
public abstract class a_2 implements f_2.b_2 {
    private final f_2.c<?> key;

    public a_2(f_2.c<?> key) {
        this.key = key;
    }

    @Override
    public f_2.c<?> getKey() {
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends f_2.b_2> E get(f_2.c<E> key) {
        return this.key == key ? (E) this : null;
    }

    @Override
    public f_2 minusKey(f_2.c<?> key) {
        return this.key == key ? g_2.n : this;
    }
}
