/*
 * Interface for a u7.f_2.b_2 that receives a Throwable together with a u7.f_2 value; a_2.n is its
 * single key instance.
 */
package app.coroutine;

import java.lang.reflect.InvocationTargetException;

public interface w_2 extends u7.f_2.b_2 {
    void handleException(u7.f_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class a_2 implements u7.f_2.c<w_2> {
        public static final w_2.a_2 n = new w_2.a_2();
    }
}
