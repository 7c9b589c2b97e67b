/* Stand-in for the safe cast behind CoroutineDispatcher's key: the element if it is a dispatcher, else null. */
package app.coroutine;

public final class u_2 implements a8.l_2<Object, CoroutineDispatcher> {
    public static final u_2 o = new u_2();

    @Override
    public CoroutineDispatcher i(Object element) {
        return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
    }
}
