/*
 * A y0_2 subclass that records in o, at construction, whether any ancestor reached by following
 * u() through j_2 handles reports true from s(). Its own s() returns o. The walk starts at the
 * handle set up by y(parent) and stops at the first true answer. It ends false once a handle is
 * not a j_2, including a null handle.
 */
package app.coroutine;

public class w0_2 extends y0_2 implements l {
    public final boolean o;

    public w0_2(t0_2 parent) {
        super(true);
        boolean handles = true;
        y(parent);
        // Walk up the chain of parent jobs until one reports true for s()
        i_2 parentHandle = u();
        x0_2 parentNode;
        if (parentHandle instanceof j_2) {
            parentNode = (j_2) parentHandle;
        } else {
            parentNode = null;
        }
        y0_2 parentJob;
        if (parentNode == null) {
            parentJob = null;
        } else {
            parentJob = parentNode.getJob();
        }
        // An ancestor that is itself a w0_2 answers s() from its stored o, so its result is reused
        // rather than walked again.
        if (parentJob != null) {
            do {
                if (parentJob.s()) {
                    o = handles;
                    return;
                }
                i_2 nextHandle = parentJob.u();
                x0_2 nextNode;
                if (nextHandle instanceof j_2) {
                    nextNode = (j_2) nextHandle;
                } else {
                    nextNode = null;
                }
                if (nextNode == null) {
                    parentJob = null;
                } else {
                    parentJob = nextNode.getJob();
                }
            } while (parentJob != null);
        }
        handles = false;
        o = handles;
    }

    @Override
    public boolean s() {
        return o;
    }
}
