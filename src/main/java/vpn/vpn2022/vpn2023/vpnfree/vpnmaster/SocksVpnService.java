package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.net.InetAddress;

/**
 * Builds the tun interface for the profile's SOCKS server, starts the tun-to-SOCKS engine and hands
 * it the tun fd. In this package System is the app's JNI class.
 */
public class SocksVpnService extends VpnService {
    public volatile boolean running = false;
    public ParcelFileDescriptor tun;
    public Process engine;

    public final IVpnService.Stub binder = new IVpnService.Stub() {
        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void stop() {
            stopVpn();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with VpnService's own action; the app binds without one.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || tun != null) {
            return START_NOT_STICKY;
        }
        String server = intent.getStringExtra("server");
        int port = intent.getIntExtra("port", 1080);
        try {
            Builder builder = new Builder()
                .setSession(server)
                .setMtu(1500)
                .addAddress(InetAddress.getByName("26.26.26.1"), 24)
                .addRoute(InetAddress.getByName("0.0.0.0"), 0)
                .addDnsServer(InetAddress.getByName("8.8.8.8"));
            try {
                // The app's own traffic, the engine's included, goes around the tunnel.
                builder.addDisallowedApplication(getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            tun = builder.establish();
            if (tun == null) {
                stopSelf();
                return START_NOT_STICKY;
            }
            String sockPath = new File(getFilesDir(), "sock_path").getAbsolutePath();
            engine = new ProcessBuilder(getApplicationInfo().nativeLibraryDir + "/libtun2socks.so",
                "--socks-server-addr", server + ":" + port, "--sock-path", sockPath, "--tunmtu", "1500")
                .redirectErrorStream(true).start();
            int fd = tun.getFd();
            new Thread(() -> handOver(fd, sockPath)).start();
        } catch (Exception e) {
            Log.e("SocksVpnService", "start failed", e);
            stopVpn();
        }
        return START_NOT_STICKY;
    }

    /**
     * The engine listens on sockPath once it is up; the fd is offered until it takes it.
     */
    public void handOver(int fd, String sockPath) {
        for (int i = 0; i < 50 && engine != null; i++) {
            if (System.sendfd(fd, sockPath) == 0) {
                running = true;
                return;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        stopVpn();
    }

    public synchronized void stopVpn() {
        running = false;
        if (engine != null) {
            engine.destroy();
            engine = null;
        }
        if (tun != null) {
            System.jniclose(tun.detachFd());
            tun = null;
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        stopVpn();
        super.onDestroy();
    }
}
