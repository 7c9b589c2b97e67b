/* Stand-in for kotlinx.coroutines' Empty job state, active or new, with no nodes. */
package app.coroutine;

public final class j0_2 implements p0_2 {
    public final boolean active;

    public j0_2(boolean active) {
        this.active = active;
    }

    @Override
    public boolean b() {
        return active;
    }

    @Override
    public b1_2 d() {
        return null;
    }
}
