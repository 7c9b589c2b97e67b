/* Stand-in for kotlinx.coroutines' job states: w is the empty active state. */
package m3;

import app.coroutine.j0_2;

public final class a_2 {
    public static final j0_2 w = new j0_2(true);
}
