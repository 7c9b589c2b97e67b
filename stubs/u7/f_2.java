/* Stand-in for Kotlin's CoroutineContext, with its Element (b_2) and Key (c). */
package u7;

public interface f_2 {
    <E extends b_2> E get(c<E> key);

    f_2 minusKey(c<?> key);

    interface b_2 extends f_2 {
        c<?> getKey();
    }

    interface c<E extends b_2> {
    }
}
