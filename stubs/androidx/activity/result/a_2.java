/* Stand-in for the service lookup of coroutine exception handlers (app.coroutine.w_2). */
package androidx.activity.result;

import java.util.Iterator;
import java.util.ServiceLoader;

import app.coroutine.w_2;

public final class a_2 {
    public static Iterator<w_2> j() {
        return ServiceLoader.load(w_2.class, w_2.class.getClassLoader()).iterator();
    }
}
