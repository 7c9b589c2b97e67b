/*
 * Abstract base for objects that take a Runnable with a u7.f_2 value and leave how it runs to each
 * subclass's dispatch. It answers key lookups and removals against u7.e_2.a_2.n and the base key
 * form checked through getKey. Each intercepted u7.d_2 is wrapped in an l8.d_2 tied to this
 * dispatcher, and that same wrapper must come back on release.
 */
package app.coroutine;

public abstract class CoroutineDispatcher extends u7.a_2 implements u7.e_2 {

    public static final a_2 n = new a_2(null);

    public static final class a_2 extends u7.b_2<u7.e_2, CoroutineDispatcher> {
        public a_2(u.d_2 marker) {
            super(u7.e_2.a_2.n, u_2.o);
        }
    }

    public CoroutineDispatcher() {
        super(u7.e_2.a_2.n);
    }

    @Override // u7.a_2, u7.f_2.b_2, u7.f_2
    public <E extends u7.f_2.b_2> E get(u7.f_2.c<E> key) {
        u.d_2.m(key, "key");
        if (key instanceof u7.b_2) {
            u7.b_2 baseKey = (u7.b_2) key;
            u7.f_2.c<?> ownKey = getKey();
            u.d_2.m(ownKey, "key");
            // A match means the base key is this object's own key or names it as its o. The value
            // from baseKey.n.i(this) is returned only if it is a u7.f_2.b_2; otherwise the result
            // is null.
            if (ownKey == baseKey || baseKey.o == ownKey) {
                E e = (E) baseKey.n.i(this);
                if (!(e instanceof u7.f_2.b_2)) {
                    return null;
                }
                return e;
            }
            return null;
        } else if (u7.e_2.a_2.n == key) {
            return (E) this;
        } else {
            return null;
        }
    }

    @Override // u7.a_2, u7.f_2
    public u7.f_2 minusKey(u7.f_2.c<?> key) {
        u.d_2.m(key, "key");
        if (key instanceof u7.b_2) {
            u7.b_2 baseKey = (u7.b_2) key;
            u7.f_2.c<?> ownKey = getKey();
            u.d_2.m(ownKey, "key");
            // Returns this unless the base key matches and baseKey.a(this) is non-null. A match,
            // or the u7.e_2.a_2.n key itself, returns u7.g_2.n instead.
            if (!(ownKey == baseKey || baseKey.o == ownKey) || baseKey.a(this) == null) {
                return this;
            }
        } else if (u7.e_2.a_2.n != key) {
            return this;
        }
        return u7.g_2.n;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + a0_2.p(this);
    }

    public boolean isDispatchNeeded(u7.f_2 context) {
        // True for every dispatcher except i1_2 instances; subclasses may override this.
        return !(this instanceof i1_2);
    }

    @Override // u7.e_2
    public final <T> u7.d_2<T> interceptContinuation(u7.d_2<? super T> continuation) {
        return new l8.d_2<>(this, continuation);
    }

    @Override // u7.e_2
    public final void releaseInterceptedContinuation(u7.d_2<?> continuation) {
        ((l8.d_2) continuation).l();
    }

    public abstract void dispatch(u7.f_2 context, Runnable runnable);
}
