/*
 * Drives the VPN path end to end under Robolectric with two shadows: the VpnService builder hands
 * out a temporary file opened read-write as the tun interface, and ParcelFileDescriptor.detachFd
 * returns the fd while the shadow keeps it. The tests check that the home screen's power card
 * starts SocksVpnService with the profile's server and port, that the engine process picks up the
 * tun fd and that stopping releases it; that a start without the engine leaves the service
 * stopped; and that a boot broadcast starts the service only when the profile's auto flag is on
 * and VPN consent is already given. Fd ownership is read from /proc/<pid>/fd, so the tests need a
 * Linux host.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.LocalServers.waitFor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowParcelFileDescriptor;
import org.robolectric.shadows.ShadowVpnService;

import profile.ProfilePrefs;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnConnectTest.ShadowTunBuilder.class, VpnConnectTest.ShadowTunFd.class})
public class VpnConnectTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** The device: its tun interface is here a plain file opened read-write; every app is known. */
    @Implements(VpnService.Builder.class)
    public static class ShadowTunBuilder {
        /**
         * Static so the test can find the file and fd from the last establish; each establish
         * replaces both.
         */
        static File tunFile;
        static ParcelFileDescriptor tun;
        @RealObject VpnService.Builder builder;

        /**
         * Returns the builder unchanged, so excluding any package always succeeds.
         */
        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) {
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            // A fresh temporary file for each establish stands in for the tun device.
            tunFile = File.createTempFile("tun", ".dev");
            tun = ParcelFileDescriptor.open(tunFile, ParcelFileDescriptor.MODE_READ_WRITE);
            return tun;
        }
    }

    /** Detaching the fd, which Robolectric lacks: the fd stays referenced here, never closed twice. */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowTunFd extends ShadowParcelFileDescriptor {
        @Implementation
        protected int detachFd() {
            return getFd();
        }
    }

    // Opens the "profile" preferences with the default profile name from resources; the tests
    // write server, port and auto into it through key().
    ProfilePrefs profile() {
        return new ProfilePrefs(app.getSharedPreferences("profile", Context.MODE_PRIVATE), app.getString(R.string.prof_default));
    }

    /** Whether the process holds an open fd on the file. */
    static boolean holds(long pid, File file) {
        // Each entry under /proc/<pid>/fd is a symlink to what that descriptor has open, so a
        // match means the process holds the file.
        try (var fds = Files.list(Path.of("/proc/" + pid + "/fd"))) {
            return fds.anyMatch(fd -> {
                try {
                    return Files.readSymbolicLink(fd).equals(file.toPath());
                } catch (Exception e) {
                    // An entry that closes or can't be read during the listing counts as no match.
                    return false;
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void powerCardConnectsThroughTheEngineAndDisconnects() throws Exception {
        // Points the native library directory at java.library.path so the service can find the
        // engine; the next test sets it to /nonexistent to make the engine missing.
        app.getApplicationInfo().nativeLibraryDir = java.lang.System.getProperty("java.library.path");
        // A null prepare result means consent was already given, so the card can start the service
        // without asking.
        ShadowVpnService.setPrepareResult(null);
        ProfilePrefs profile = profile();
        profile.preferences.edit().putString(profile.key("server"), "127.0.0.1").putInt(profile.key("port"), 1081).commit();
        ServiceController<SocksVpnService> controller = Robolectric.buildService(SocksVpnService.class).create();
        SocksVpnService service = controller.get();
        // Binding to SocksVpnService now yields the real service's binder, so the home screen
        // reads the live running state.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocksVpnService.class), service.onBind(new Intent()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.binding.vOnOffVpn.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        // Other services may have been started before; only the intent carrying the server extra
        // is the VPN start.
        while (start != null && !start.hasExtra("server")) {
            start = shadowOf(app).getNextStartedService();
        }
        assertEquals(1081, start.getIntExtra("port", 0));
        // Robolectric records the start instead of delivering it, so the test hands the intent to
        // the service itself.
        controller.withIntent(start).startCommand(0, 1);
        waitFor(() -> service.running);
        Process engine = service.engine;
        // While running, the test process holds the tun fd itself as well as handing it on.
        assertTrue(holds(ProcessHandle.current().pid(), ShadowTunBuilder.tunFile));
        // The fd is queued on the engine's socket; the engine takes it in its own time.
        waitFor(() -> holds(engine.pid(), ShadowTunBuilder.tunFile));
        // Advancing the main looper by a second lets the home screen's status refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(app.getString(R.string.text_connected), home.binding.ivOnOff.getText().toString());

        // The second click stops the service before it returns: running is false, tun is null and
        // the fd is closed on the next lines.
        home.binding.vOnOffVpn.performClick();
        assertFalse(service.running);
        assertNull(service.tun);
        assertFalse(holds(ProcessHandle.current().pid(), ShadowTunBuilder.tunFile));
        // The engine either exits within five seconds or has already gone.
        assertTrue(engine.waitFor(5, java.util.concurrent.TimeUnit.SECONDS) || !engine.isAlive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(app.getString(R.string.text_disconnected), home.binding.ivOnOff.getText().toString());
    }

    @Test
    public void startWithoutTheEngineLeavesItStopped() throws Exception {
        app.getApplicationInfo().nativeLibraryDir = "/nonexistent";
        SocksVpnService service = Robolectric.buildService(SocksVpnService.class,
            new Intent(app, SocksVpnService.class).putExtra("server", "127.0.0.1").putExtra("port", 1083)).create().startCommand(0, 1).get();
        // With no engine the start command leaves the binder not running, no tun and no fd on the
        // file.
        assertFalse(service.binder.isRunning());
        assertNull(service.tun);
        assertFalse(holds(ProcessHandle.current().pid(), ShadowTunBuilder.tunFile));
    }

    @Test
    public void bootStartsTheVpnOnlyWhenTheProfileAsks() {
        ShadowVpnService.setPrepareResult(null);
        ProfilePrefs profile = profile();
        profile.preferences.edit().putString(profile.key("server"), "127.0.0.1").putInt(profile.key("port"), 1082)
            .putBoolean(profile.key("auto"), false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With auto off, the boot broadcast starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        profile.preferences.edit().putBoolean(profile.key("auto"), true).commit();
        // A non-null prepare result means consent is still needed, and a boot start can't ask for
        // it.
        ShadowVpnService.setPrepareResult(new Intent());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no consent yet", shadowOf(app).getNextStartedService());

        ShadowVpnService.setPrepareResult(null);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With auto on and consent given, boot starts SocksVpnService with the saved server and
        // port.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SocksVpnService.class.getName(), start.getComponent().getClassName());
        assertEquals("127.0.0.1", start.getStringExtra("server"));
        assertEquals(1082, start.getIntExtra("port", 0));
    }
}
