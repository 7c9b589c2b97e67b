/*
 * Stand-in for Kotlin's AbstractCoroutineContextKey: n casts an element to this key's type (or
 * gives null), o is the topmost base key.
 */
package u7;

public class b_2<B extends f_2.b_2, E extends B> implements f_2.c<E> {
    public final a8.l_2 n;
    public final f_2.c<?> o;

    public b_2(f_2.c<B> baseKey, a8.l_2 safeCast) {
        this.n = safeCast;
        this.o = baseKey instanceof b_2 ? ((b_2<?, ?>) baseKey).o : baseKey;
    }

    @SuppressWarnings("unchecked")
    public E a(f_2.b_2 element) {
        return (E) n.i(element);
    }
}
