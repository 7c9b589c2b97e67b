/*
 * Abstract node tied to a y0_2 through the job field. That field must be assigned before getJob,
 * e() or toString run, or they throw s7.e_2. e() reads the job's state from v(). When that state
 * is this node, it swaps it for m3.a_2.w through y0_2.n; when it is another p0_2 whose d() is
 * non-null, it calls o().
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class x0_2 extends p_2 implements i0_2, p0_2 {

    public y0_2 job;

    @Override
    public void e() {
        boolean swapped;
        y0_2 job = getJob();
        while (true) {
            Object state = job.v();
            // This check runs before the p0_2 check because x0_2 also implements p0_2; a state
            // holding a different node is left alone.
            if (state instanceof x0_2) {
                if (state != this) {
                    return;
                } else {
                    AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = y0_2.n;
                    j0_2 emptyState = m3.a_2.w;
                    while (true) {
                        if (!atomicReferenceFieldUpdater.compareAndSet(job, state, emptyState)) {
                            // If the field no longer holds this node, the outer loop reads the
                            // state again instead of retrying the swap.
                            if (atomicReferenceFieldUpdater.get(job) != state) {
                                swapped = false;
                                break;
                            }
                        } else {
                            swapped = true;
                            break;
                        }
                    }
                    if (!swapped) {
                        continue;
                    } else {
                        return;
                    }
                }
            } else if (state instanceof p0_2) {
                p0_2 incomplete = (p0_2) state;
                if (incomplete.d() != null) {
                    o();
                }
                return;
            } else {
                return;
            }
        }
    }

    public final y0_2 getJob() {
        y0_2 currentJob = this.job;
        if (currentJob != null) {
            return currentJob;
        }
        s7.e_2 exception = new s7.e_2("lateinit property job has not been initialized");
        u.d_2.L(exception, u.d_2.class.getName());
        throw exception;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public b1_2 d() {
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        return getClass().getSimpleName() + '@' + a0_2.p(this) + "[job@" + a0_2.p(getJob()) + ']';
    }
}
