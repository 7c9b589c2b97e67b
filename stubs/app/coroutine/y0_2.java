/*
 * Stand-in for kotlinx.coroutines' JobSupport: its state (v, updated through n), its parent handle
 * (u, set by y) and whether it handles exceptions (s).
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class y0_2 implements t0_2 {
    public static final AtomicReferenceFieldUpdater n =
        AtomicReferenceFieldUpdater.newUpdater(y0_2.class, Object.class, "_state");

    public volatile Object _state;
    public i_2 parentHandle;

    public y0_2(boolean active) {
        _state = active ? m3.a_2.w : new j0_2(false);
    }

    public void y(t0_2 parent) {
        if (parent instanceof y0_2) {
            j_2 node = new j_2();
            node.job = (y0_2) parent;
            parentHandle = node;
        }
    }

    public i_2 u() {
        return parentHandle;
    }

    public Object v() {
        return _state;
    }

    public boolean s() {
        return true;
    }
}
