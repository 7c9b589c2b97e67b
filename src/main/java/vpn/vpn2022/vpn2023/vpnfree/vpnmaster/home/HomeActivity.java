/*
 * Runs the home screen that starts, stops and shows the state of SocksVpnService. setupViews loads
 * the current profile from the "profile" preferences, binds to the service, starts a one-second
 * status poll on btControl and subscribes to network connectivity changes. On each tick,
 * updateStatus queries the bound IVpnService, repaints the button and labels, and clears
 * connectPending or disconnectPending once the service reaches the requested state.
 * onActivityResult handles the VPN consent round trip before launching the service. onDestroy
 * tears down the poll, the subscriptions, the dialog and the binding.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import androidx.core.content.ContextCompat;

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.LollipopNetworkObservingStrategy;
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import app.binding.HomeBaseBinding;
import presenter.HomeActionListener;
import presenter.HomeButtonListener;
import presenter.HomeView;
import presenter.ProxyListLoader;

import service.VpnLauncher;

import task.RefreshRunnable;

import dialog.ServerPicker;
import app.dialog.LoadingDialog;
import dialog.VpnClickListener;

import java.util.ArrayList;
import java.util.Objects;

import model.ProfileIcon;

import profile.ProfileIcons;
import profile.ProfilePrefs;

import listener.ClickListener;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.SocksVpnService;

import app.scheduler.ImmediateScheduler;

import callback.EventHandler;

@SuppressWarnings("all")
public class HomeActivity extends BaseActivity<HomeBaseBinding> implements HomeView {
    public static final int DEFAULT_VALUE = 0;

    public ServerPicker serverPicker;
    public ProxyListLoader presenter;

    public boolean backPressedOnce = false;
    public LoadingDialog connectDialog;
    public String proxiesJson = "";
    /**
     * These flags mark a requested change that updateStatus has not yet seen; while one is set and
     * the service has not reached that state, btControl stays disabled.
     */
    public boolean connectPending = false;
    public boolean disconnectPending = false;

    public boolean hasPendingAction;
    /**
     * The reference is null until onServiceConnected runs, and it is cleared again on disconnect
     * or in stopVpn; updateStatus and stopVpn check it for null before use.
     */
    public IVpnService vpnService;

    public boolean vpnRunning = false;
    public String statusText = "";

    public ProfilePrefs profiles;

    /**
     * The set holds the connectivity subscription so that onDestroy can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final ServiceConnection vpnConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IVpnService service;
            if (binder == null) {
                service = null;
            } else {
                // If the service runs in this process, this returns the Stub itself; otherwise
                // calls go through a Proxy over IPC.
                IInterface local = binder.queryLocalInterface("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
                service = local instanceof IVpnService
                        ? (IVpnService) local
                        : new IVpnService.Stub.Proxy(binder);
            }
            vpnService = service;
            try {
                // If this call throws, vpnRunning keeps its previous value.
                vpnRunning = vpnService.isRunning();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a running service triggers an immediate refresh; otherwise the next poll tick
            // repaints the state.
            if (vpnRunning) updateStatus(HomeActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the reference cleared, updateStatus reports the VPN as not running until the
            // service connects again.
            vpnService = null;
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.callbacks.dispose();
        if (connectDialog != null) connectDialog.cancel();
        disposables.dispose();
        // statusPoller reposts itself every tick, so it must be removed here or it would keep
        // running against a destroyed activity.
        binding.btControl.removeCallbacks(statusPoller);
        // This releases the binding that bindVpnService made.
        unbindService(vpnConnection);
        super.onDestroy();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        presenter = new ProxyListLoader(this, this);
        if (profiles == null) {
            Context context = getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);

            ArrayList<String> profileKeys = new ArrayList<>();
            profileKeys.add(context.getString(R.string.prof_default));
            // Profile names are stored newline-separated. Blank entries are skipped, such as the
            // single "" that results from splitting an empty value; for example, "a\n\nb" yields
            // the keys default, a and b.
            String[] profiles = prefs.getString("profile", "").split("\n");
            for (String profile : profiles) {
                if (!TextUtils.isEmpty(profile)) {
                    profileKeys.add(profile);
                }
            }

            // The last used profile, or the default name when none was saved, becomes the current
            // profile; profileKeys serves only to supply that default.
            String lastProfile = prefs.getString("last_profile", profileKeys.get(0));
            HomeActivity.this.profiles = new ProfilePrefs(prefs, lastProfile);
        }
        // The first status check runs one second after setup; statusPoller then repeats it every
        // second.
        binding.btControl.postDelayed(statusPoller, 1000L);

        long vpnVersion = FirebaseRemoteConfig.getInstance().getLong("vpn_version");
        // ivMoreApp is shown only when the remote config value vpn_version equals 3.
        binding.ivMoreApp.setVisibility(3L == vpnVersion ? View.VISIBLE : View.GONE);
        binding.ivMoreApp.setOnClickListener(new HomeActionListener(this, 1));

        refreshProfile();

        // bindVpnService disables btControl until a later updateStatus call re-enables it.
        bindVpnService();

        // observe network connectivity and pass each event to the handler
        // The connectivity source is chosen by API level, with 23 as the threshold.
        Observable connectivity = (Build.VERSION.SDK_INT >= 23 ? new MarshmallowNetworkObservingStrategy() : new LollipopNetworkObservingStrategy()).observeNetworkConnectivity(this);
        Scheduler subscribeScheduler = Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // Connectivity events are produced on the io scheduler and delivered to EventHandler on
        // the main thread.
        Observable subscribed = connectivity.subscribeOn(subscribeScheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        EventHandler onNext = new EventHandler(this, 5);
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        LambdaObserver observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
        // This mirrors RxJava's own subscribe handling. A NullPointerException passes through
        // unchanged. Any other non-fatal Throwable goes to RxJavaPlugins.onError and is rethrown
        // wrapped in a NullPointerException, the only exception type that Reactive Streams allows
        // here.
        try {
            // An ImmediateScheduler needs no observeOn hop, so in that case the observer
            // subscribes directly.
            if (observeScheduler instanceof ImmediateScheduler) {
                subscribed.subscribe(observer);
            } else {
                // With delayError set to false, an error is delivered ahead of any buffered
                // events; bufferSize is the Flowable default.
                subscribed.observeOn(observeScheduler, false, bufferSize).subscribe(observer);
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer joins the set that onDestroy disposes.
        disposables.add(observer);

        binding.vCountry.setOnClickListener(new HomeButtonListener(this, 0));
        binding.vLocation.setOnClickListener(new HomeActionListener(this, 0));

        binding.vOnOffVpn.setOnClickListener(new VpnClickListener(HomeActivity.this, 1));
        binding.ivMenu.setOnClickListener(new ClickListener(HomeActivity.this, 3));

        binding.ivBack.setOnClickListener(new HomeButtonListener(this, 1));
    }

    /**
     * Because it reposts itself on btControl each second, polling continues until onDestroy
     * removes it.
     */
    public final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            updateStatus(HomeActivity.this);
            binding.btControl.postDelayed(this, 1000L);
        }
    };

    public static void updateStatus(HomeActivity activity) {
        try {
            // A null reference or any exception from the binder call counts as not running.
            activity.vpnRunning = activity.vpnService != null && activity.vpnService.isRunning();
        } catch (Exception e) {
            activity.vpnRunning = false;
        }
        // btControl's selected state mirrors vpnRunning, and onActivityResult reads it to decide
        // whether to stop the service first.
        activity.binding.btControl.setSelected(activity.vpnRunning);

        // live statuses in the TextView
        activity.binding.ivOnOff.setBackground(ContextCompat.getDrawable(activity,
            activity.vpnRunning ? R.drawable.about_selector_update : R.drawable.background_negative));
        activity.binding.ivOnOff.setText(activity.getString(
            activity.vpnRunning ? R.string.text_connected : R.string.text_disconnected));

        activity.refreshProfile();

        // btControl is re-enabled when nothing is pending or when the pending request has been
        // met. For example, with disconnectPending true and vpnRunning still true, it stays
        // disabled as bindVpnService left it.
        if (!activity.connectPending && !activity.disconnectPending
                || activity.connectPending && activity.vpnRunning
                || activity.disconnectPending && !activity.vpnRunning) {
            // ready to accept the actions
            activity.binding.btControl.setEnabled(true);
        }
        // A request is done once the service reaches the requested state; clearing the flag
        // returns the button to the nothing-pending case.
        if (activity.connectPending && activity.vpnRunning) {
            activity.connectPending = false;
        }
        if (activity.disconnectPending && !activity.vpnRunning) {
            activity.disconnectPending = false;
        }
    }

    /**
     * Shows the current profile name and the icon that ProfileIcons picks for it; this runs on
     * every poll tick as well as at setup.
     */
    public final void refreshProfile() {
        ProfileIcon profileIcon = ProfileIcons.iconFor(profiles.current());

        binding.tvCountry.setText(profiles.current());
        binding.ivCountry.setImageDrawable(ContextCompat.getDrawable(HomeActivity.this, profileIcon.iconRes));
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint; a second press leaves through the default back.
        if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(HomeActivity.this,
                getResources().getString(R.string.text_press_back_again_to_exit), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns at once when not bound. Otherwise it marks a disconnect as pending, asks the service
     * to stop, and then drops and rebinds the connection so that btControl stays disabled until
     * updateStatus sees the service stopped.
     */
    public final void stopVpn() {
        if (vpnService == null) return;
        disconnectPending = true;
        try {
            vpnService.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpnService = null;
        // bindVpnService only calls bindService while vpnService is null, which the line above
        // ensures.
        unbindService(vpnConnection);
        bindVpnService();
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Any result other than RESULT_OK leaves the VPN untouched.
        if (result == Activity.RESULT_OK) {
            // prepare returns an Intent while the user still has to approve this app as a VPN, and
            // that result comes back here with request code 0; null means consent is already
            // granted.
            Intent vpnPrepared = VpnService.prepare(HomeActivity.this);
            if (vpnPrepared != null) {
                startActivityForResult(vpnPrepared, 0);
            } else {
                // If VPN is already enabled, disconnect it.
                if (binding.btControl.isSelected()) stopVpn();
                // Set up the VPN service
                VpnLauncher.launch(HomeActivity.this, HomeActivity.this.profiles);
                // Rebinding after the launch lets the status poll see the newly started service.
                bindVpnService();
            }
        }
    }

    /**
     * Resets vpnRunning and disables btControl until updateStatus runs. Flags 0 omit
     * BIND_AUTO_CREATE, so the binding connects only while the service is already created.
     */
    public final void bindVpnService() {
        vpnRunning = false;
        binding.btControl.setEnabled(false);
        if (null == vpnService) {
            Intent vpnIntent = new Intent(this, SocksVpnService.class);
            bindService(vpnIntent, vpnConnection, 0);
        }
    }

    public final void showLoading(boolean active) {
        binding.pbLoading.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /**
     * Posting a RefreshRunnable to the main thread lets callers on other threads hand over the VPN
     * state.
     */
    public final void refreshOnUiThread(boolean vpnRunning) {
        runOnUiThread(new RefreshRunnable(this, vpnRunning, 1));
    }
}
