/*
 * Supplies an RxJava Scheduler that runs everything on the thread that asks for it. Direct
 * scheduling runs the task at once, and when a delay is given it sleeps the caller first. Each
 * worker is a trampoline. The first schedule call that finds the worker idle drains a priority
 * queue ordered by due time and then by arrival. Any call made while that drain is running,
 * including one from inside a running task, only adds to the queue. Delayed worker tasks are
 * wrapped in DelayedRunnable, which sleeps the draining thread until the due time once the entry
 * reaches the head.
 */
package app.scheduler;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the calling thread instead of handing it off. The direct calls always return the
 * shared EmptyDisposable.INSTANCE.
 */
public final class ImmediateScheduler extends Scheduler {

    /**
     * Shared singleton. It holds no state of its own; only the workers it creates keep state.
     */
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // Exceptions from the task propagate straight to the caller, and nothing is left to cancel
        // once this returns.
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread, and a zero or negative delay returns at once. If the
            // sleep is interrupted, the interrupt flag is restored, the error goes to
            // RxJavaPlugins and the task is skipped.
            unit.sleep(delay);
            Objects.requireNonNull(run, "run is null");
            run.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Each call gets a fresh worker with its own queue and counters, so ordering holds only
        // within one worker.
        return new QueueWorker();
    }

    public static final class QueueWorker extends Scheduler.Worker {

        /**
         * Counts drain requests. A nonzero value means some call is already draining this worker.
         */
        public final AtomicInteger wip;
        public final PriorityBlockingQueue<TimedRunnable> queue;
        /**
         * Arrival sequence, used to break ties between entries that share the same execTime.
         */
        public final AtomicInteger counter;

        public volatile boolean disposed;

        public QueueWorker() {
            queue = new PriorityBlockingQueue<TimedRunnable>();
            wip = new AtomicInteger();
            counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run) {
            // The task is due now, so it sorts after entries due earlier and after earlier entries
            // due in the same millisecond.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {

            // For example, now(MILLISECONDS) returning 1000 with a 2-second delay gives execTime
            // 3000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new DelayedRunnable(run, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable run, long execTime) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;

            if (disposed) {
                return empty;
            }

            TimedRunnable tr = new TimedRunnable(run, execTime, counter.incrementAndGet());

            queue.add(tr);

            // Only the call that moves wip up from 0 becomes the drainer. A task scheduled from
            // inside a running task sees wip above zero and takes the else branch.
            if (wip.getAndIncrement() == 0) {

                int missed = 1;

                for (;;) {
                    // Checked on every pass, so disposing the worker from inside a task drops
                    // every entry still queued.
                    if (disposed) {
                        queue.clear();
                        return empty;
                    }

                    TimedRunnable e = queue.poll();

                    if (e == null) {
                        // The loop can exit only when wip is back at zero. Example: task A
                        // schedules B and C, which raises wip to 3. After B and C run, the queue
                        // is empty and addAndGet(-1) gives 2, so the loop runs again. The next
                        // empty poll subtracts 2 and reaches 0.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {

                            return empty;
                        }
                    } else if (!e.disposed) {
                        e.run.run();
                    }
                }
            } else {
                // Only an entry that is queued but has not yet run can be cancelled, so only this
                // branch returns a real disposable. By the time the drainer returns, its own task
                // has already run.
                DisposeTask task = new DisposeTask(tr);
                return Disposables.fromRunnable(task);
            }
        }

        public final class DisposeTask implements Runnable {
            public final TimedRunnable timed;

            public DisposeTask(TimedRunnable timed) {
                this.timed = timed;
            }

            @Override
            public void run() {
                // The flag is set before the removal, so a drainer that polls the entry between
                // the two steps still skips it.
                timed.disposed = true;
                queue.remove(timed);
            }
        }

        @Override
        public void dispose() {
            // Only the flag is set here. A running drain clears the queue on its next pass, and
            // later enqueue calls return without queuing.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final int counter;
        public volatile boolean disposed;
        public final long execTime;

        public TimedRunnable(Runnable run, long execTime, int counter) {
            this.run = run;
            this.execTime = execTime;
            this.counter = counter;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            // Example: for entries (execTime 3000, counter 5) and (3000, 2), the times tie, so the
            // entry with counter 2 runs first.
            int result = Long.compare(execTime, o.execTime);
            if (result == 0) {
                return Integer.compare(counter, o.counter);
            }
            return result;
        }
    }

    public static final class DelayedRunnable implements Runnable {
        public final QueueWorker worker;
        public final Runnable action;
        public final long execTime;

        public DelayedRunnable(Runnable action, QueueWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // The flag is checked before and again after the sleep, so disposing the worker during
            // the wait cancels the action.
            if (worker.disposed) {
                return;
            }

            // For example, execTime 3000 with now() at 2500 sleeps 500 ms. A zero or negative delay
            // runs at once.
            long delay = execTime - worker.now(TimeUnit.MILLISECONDS);
            if (delay > 0) {
                try {
                    // This sleeps the draining thread, so every entry queued behind this one waits
                    // as well.
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // On interrupt the flag is restored, the error goes to RxJavaPlugins and the
                    // action is skipped.
                    RxJavaPlugins.onError(e);
                    return;
                }
            }

            if (!worker.disposed) {
                action.run();
            }
        }
    }
}
