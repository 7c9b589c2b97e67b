/*
 * Builds the menu screen. It reads the key_proxies_fake extra into a field, wires click listeners
 * on the terms, policy, back, change-password, exit and rate views, and fills in the app version.
 * The terms row is visible only when the remote config value vpn_version equals 3.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import app.binding.SettingsBaseBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import listener.ClickListener;
import presenter.SettingActionListener;
import presenter.SettingClickListener;
import presenter.SettingPageListener;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class SettingActivity extends BaseActivity<SettingsBaseBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * The value is false when the intent lacks key_proxies_fake.
     */
    public boolean proxiesFake;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_menu;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        Intent intent = getIntent();
        proxiesFake = intent.getBooleanExtra("key_proxies_fake", false);

        // set the corresponding OnClick handler
        binding.textViewTerms.setOnClickListener(new SettingPageListener(this, 0));
        binding.textViewPolicy.setOnClickListener(new SettingClickListener(this, 0));
        binding.ivBack1.setOnClickListener(new SettingActionListener(this, 0));

        // The same vpn_version check as on the home screen decides visibility here.
        long vpnVersion = FirebaseRemoteConfig.getInstance().getLong("vpn_version");
        binding.textViewTerms.setVisibility(
            3L == vpnVersion ? View.VISIBLE : View.GONE);
        // This replaces the SettingPageListener set on textViewTerms above; a view keeps only its
        // last click listener.
        binding.textViewTerms.setOnClickListener(new ClickListener(this, 4));
        binding.textViewChangePassword.setOnClickListener(new SettingPageListener(this, 1));
        binding.tvExit.setOnClickListener(new SettingClickListener(this, 1));
        binding.tvRate.setOnClickListener(new SettingActionListener(this, 1));

        try {
            PackageManager packageManager = getPackageManager();
            // Reads this app's own package. If the lookup fails, the error is logged and
            // tvCurrentVersion keeps its layout text.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // The label shows the manifest versionName with a "v" prefix.
            binding.tvCurrentVersion.setText("v" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
