/*
 * Shows IP information through MyIpPresenter. setupViews loads the current profile, creates the
 * presenter and requests IP info from the shared ipApiClient. When the intent extra
 * key_proxies_fake is true, it also runs a second lookup built from the profile's saved server and
 * port. Each request reports to the presenter through its own observer, and onDestroy disposes the
 * presenter's disposables.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import app.scheduler.IoToMainTransformer;

import app.base.BaseActivity;

import app.api.ApiClient;
import app.binding.NativeAdBaseBinding;
import handler.ClickHandler;
import presenter.IpInfoSource;
import presenter.MyIpAltObserver;
import presenter.MyIpInfoObserver;
import presenter.MyIpPresenter;
import presenter.MyIpView;
import profile.ProfilePrefs;

import java.util.ArrayList;

import io.reactivex.Single;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

@SuppressWarnings("all")
public class MyIPActivity extends BaseActivity<NativeAdBaseBinding> implements MyIpView {
    public static final int DEFAULT_VALUE = 0;

    public MyIpPresenter ipPresenter;

    public ProfilePrefs profiles;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_ip;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroy() {
        // ipPresenter is null if setupViews never ran, hence the check.
        if (ipPresenter != null) ipPresenter.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Intent intent = getIntent();
        boolean proxiesFake = intent.getBooleanExtra("key_proxies_fake", false);

        if (profiles == null) {
            Context context = getApplicationContext();
            SharedPreferences prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE);

            ArrayList<String> profileKeys = new ArrayList<>();
            profileKeys.add(context.getString(R.string.prof_default));
            // This is the same newline-separated profile list that HomeActivity reads; only its
            // first entry, the default name, is used, as the fallback for last_profile.
            String[] profiles = prefs.getString("profile", "").split("\n");
            for (String profile : profiles) {
                if (!TextUtils.isEmpty(profile)) {
                    profileKeys.add(profile);
                }
            }

            String lastProfile = prefs.getString("last_profile", profileKeys.get(0));
            this.profiles = new ProfilePrefs(prefs, lastProfile);
        }

        ipPresenter = new MyIpPresenter(this, MyIPActivity.this);
        // ipApiClient is a static that is created on first use, so later visits reuse it.
        if (ApiClient.ipApiClient == null) {
            ApiClient.ipApiClient = new ApiClient("http://ip-api.com/");
        }
        Single ipRequest = ApiClient.ipApiClient.getService().getIpInfo();
        IoToMainTransformer transformer = IoToMainTransformer.INSTANCE;
        // Results of this request go to ipPresenter through MyIpAltObserver.
        ipRequest.compose(transformer).subscribe(new MyIpAltObserver(ipPresenter));
        if (proxiesFake) {
            // check the selected proxy
            String server = profiles.preferences.getString(
                profiles.key("server"), "127.0.0.1");
            int socksPort = profiles.preferences.getInt(
                profiles.key("port"), 1080);
            IpInfoSource source = new IpInfoSource(server, socksPort);
            // This second lookup reports through MyIpInfoObserver, separately from the first
            // request.
            Single.create(source).compose(transformer).subscribe(new MyIpInfoObserver(ipPresenter));
        }

        binding.ivBack.setOnClickListener(new ClickHandler(MyIPActivity.this, 2));
    }
}
