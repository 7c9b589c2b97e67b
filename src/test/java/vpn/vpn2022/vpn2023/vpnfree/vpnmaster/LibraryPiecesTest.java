/*
 * Exercises several small library pieces under Robolectric, each test standing alone: an
 * IVpnService binder stub called through its Proxy, the data binding for the update dialog,
 * ImmediateScheduler's ordering of direct, delayed, nested and disposed work, a TypeToken that
 * captures a generic list type for Gson, and a CoroutineDispatcher's answers to key lookups and
 * key removal.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.UpdateBase;
import app.coroutine.CoroutineDispatcher;
import app.coroutine.w_2;
import app.model.ProxyItem;
import app.model.ProxyListType;
import app.scheduler.ImmediateScheduler;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import typeliteral.TypeToken;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void binderCallsReachTheStubThroughProxy() throws Exception {
        // A one-element array lets the anonymous stub flip a flag that the test reads back after
        // calls made through the proxy.
        boolean[] running = {true};
        IVpnService.Stub stub = new IVpnService.Stub() {
            @Override
            public boolean isRunning() {
                return running[0];
            }

            @Override
            public void stop() {
                running[0] = false;
            }
        };
        // Looking up the interface descriptor gives back the stub itself, so the Proxy built next
        // is what makes each call go through transact and Parcel marshalling.
        assertSame(stub, stub.queryLocalInterface("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService"));
        IVpnService proxy = new IVpnService.Stub.Proxy(stub);
        assertTrue(proxy.isRunning());
        proxy.stop();
        assertFalse(running[0]);
        assertFalse(proxy.isRunning());
        // Code 99 is not one of the interface's transaction codes, so the stub answers false
        // instead of throwing.
        assertFalse(stub.transact(99, Parcel.obtain(), Parcel.obtain(), 0));
    }

    @Test
    public void updateBindingHoldsTheHeaderTitleAsItsTitle() {
        // Inflating with no parent and attachToParent false gives a detached binding whose fields
        // can still be checked.
        UpdateBase update = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_update, null, false);
        assertEquals(R.id.tvHeaderTitle, update.titleView.getId());
    }

    @Test
    public void schedulerRunsInTimeThenSubmissionOrderAndSkipsDisposedWork() throws Exception {
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        Thread caller = Thread.currentThread();
        // scheduleDirect runs the task before returning and on the calling thread, so the log
        // already holds "direct:true" when the next line starts.
        ImmediateScheduler.INSTANCE.scheduleDirect(() -> log.add("direct:" + (Thread.currentThread() == caller)));
        long start = java.lang.System.nanoTime();
        ImmediateScheduler.INSTANCE.scheduleDirect(() -> log.add("delayed"), 50, TimeUnit.MILLISECONDS);
        // A delayed direct task blocks the caller for at least the delay, so 50 ms must have
        // passed by the time scheduleDirect returns.
        assertTrue(java.lang.System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(50));

        Scheduler.Worker worker = ImmediateScheduler.INSTANCE.createWorker();
        // Tasks scheduled from inside a running worker task are queued, not run at once, so
        // "outer" is logged first; the queue then runs by due time with ties in submission order,
        // which puts the 30 ms task last although it was submitted first, and the disposed task
        // never runs.
        worker.schedule(() -> {
            worker.schedule(() -> log.add("later"), 30, TimeUnit.MILLISECONDS);
            worker.schedule(() -> log.add("first"));
            Disposable skipped = worker.schedule(() -> log.add("disposed task"));
            worker.schedule(() -> log.add("second"));
            skipped.dispose();
            log.add("outer");
        });
        assertEquals(List.of("direct:true", "delayed", "outer", "first", "second", "later"), log);

        Runnable none = () -> { };
        // TimedRunnable sorts by time first and by its count only on a tie: equal times 5 and 5
        // fall back to 1 before 2, while time 4 comes before time 5 even with count 9 against 1.
        assertTrue(new ImmediateScheduler.TimedRunnable(none, 5L, 1).compareTo(new ImmediateScheduler.TimedRunnable(none, 5L, 2)) < 0);
        assertTrue(new ImmediateScheduler.TimedRunnable(none, 4L, 9).compareTo(new ImmediateScheduler.TimedRunnable(none, 5L, 1)) < 0);

        // Once the worker is disposed, new work is dropped, so the log keeps its six entries.
        worker.dispose();
        assertTrue(worker.isDisposed());
        worker.schedule(() -> log.add("after dispose"));
        assertEquals(6, log.size());
    }

    @Test
    public void typeTokenCapturesTheListTypeForGson() {
        // The anonymous subclass is needed so the token can read List<ProxyItem> from its generic
        // superclass.
        TypeToken<List<ProxyItem>> token = new TypeToken<List<ProxyItem>>() { };
        // Equality and hash code follow the captured type, so a ProxyListType equals any token for
        // the same list type.
        assertEquals(new ProxyListType(), token);
        assertEquals(new ProxyListType().hashCode(), token.hashCode());
        assertEquals(List.class, token.rawType);
        assertEquals("java.util.List<app.model.ProxyItem>", token.toString());
        // Gson reads the list through token.type, keeping the port as the string "9".
        List<ProxyItem> read = new Gson().fromJson("[{\"country\":\"France\",\"servers\":[{\"ip\":\"127.0.0.1\",\"port\":\"9\"}]}]", token.type);
        assertEquals("9", read.get(0).servers.get(0).port);
        try {
            // Built directly, a TypeToken has no generic superclass to read its type from, so the
            // constructor throws with that message.
            new TypeToken<String>();
            fail("a direct TypeToken has no type argument");
        } catch (RuntimeException expected) {
            assertEquals("Missing type parameter.", expected.getMessage());
        }
    }

    @Test
    public void dispatcherAnswersItsOwnKeysOnly() {
        // The dispatcher runs each runnable inline; only its key handling matters here.
        CoroutineDispatcher dispatcher = new CoroutineDispatcher() {
            @Override
            public void dispatch(u7.f_2 context, Runnable runnable) {
                runnable.run();
            }
        };
        // get answers with the dispatcher itself for u7.e_2.a_2.n and CoroutineDispatcher.n and
        // with null for w_2.a_2.n or a u7.b_2 built on it.
        assertSame(dispatcher, dispatcher.get(u7.e_2.a_2.n));
        assertSame(dispatcher, dispatcher.get(CoroutineDispatcher.n));
        assertNull(dispatcher.get(w_2.a_2.n));
        assertNull(dispatcher.get(new u7.b_2<>(w_2.a_2.n, element -> element)));

        // minusKey gives u7.g_2.n for either of the dispatcher's own keys and the dispatcher
        // unchanged for other keys, including a u7.b_2 built on u7.e_2.a_2.n whose function
        // returns null.
        assertSame(u7.g_2.n, dispatcher.minusKey(u7.e_2.a_2.n));
        assertSame(u7.g_2.n, dispatcher.minusKey(CoroutineDispatcher.n));
        assertSame(dispatcher, dispatcher.minusKey(w_2.a_2.n));
        assertSame(dispatcher, dispatcher.minusKey(new u7.b_2<>(u7.e_2.a_2.n, element -> null)));
    }
}
