package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.PolicyActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

@RunWith(RobolectricTestRunner.class)
public class MenuAndPolicyTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @After
    public void reset() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    SettingActivity menu() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Clicks the row and returns the next activity intent the menu started, or null if none.
     */
    Intent clicked(SettingActivity menu, View row) {
        row.performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * open_policy picks the privacy policy when true and the terms when false, as the titles below
     * show.
     */
    PolicyActivity policy(boolean openPolicy) {
        return Robolectric.buildActivity(PolicyActivity.class, new Intent(app, PolicyActivity.class)
            .putExtra("open_policy", openPolicy)).setup().get();
    }

    void setOnline(boolean online) {
        // Online installs a connected Wi-Fi NetworkInfo; offline leaves no active network.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void menuRowsLeadWhereTheyShould() {
        SettingActivity menu = menu();
        // Without Remote Config defaults the terms row stays hidden.
        assertEquals("v1.0", menu.binding.tvCurrentVersion.getText().toString());
        assertEquals(View.GONE, menu.binding.textViewTerms.getVisibility());
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("vpn_version", 3L));
        // A new menu is built because the terms row's visibility is read when the screen is set
        // up.
        menu = menu();
        assertEquals(View.VISIBLE, menu.binding.textViewTerms.getVisibility());

        Intent terms = clicked(menu, menu.binding.textViewTerms);
        assertEquals(PolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertFalse(terms.getBooleanExtra("open_policy", true));
        Intent policy = clicked(menu, menu.binding.textViewPolicy);
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getBooleanExtra("open_policy", false));
        Intent rate = clicked(menu, menu.binding.tvRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        assertEquals(Settings.ACTION_VPN_SETTINGS, clicked(menu, menu.binding.textViewChangePassword).getAction());

        // Both the exit row and the back icon finish the menu.
        menu.binding.tvExit.performClick();
        assertTrue(menu.isFinishing());
        menu = menu();
        menu.binding.ivBack1.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void policyLoadsOnlineAndReloadsWhenTheConnectionReturns() {
        setOnline(true);
        PolicyActivity terms = policy(false);
        assertEquals(app.getString(R.string.terms_of_sercive), terms.binding.titleView.getText().toString());
        PolicyActivity policy = policy(true);
        assertEquals(app.getString(R.string.privacy_policy), policy.binding.titleView.getText().toString());
        assertEquals(View.VISIBLE, policy.binding.webView.getVisibility());
        assertEquals(View.GONE, policy.binding.retryLayout.root.getVisibility());
        // The loaded URL is kept to check that later reloads use the same page.
        String url = shadowOf(policy.binding.webView).getLastLoadedUrl();
        assertTrue(url.startsWith("https://"));

        setOnline(false);
        PolicyActivity offline = policy(true);
        assertEquals(View.GONE, offline.binding.webView.getVisibility());
        assertEquals(View.GONE, offline.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, offline.binding.retryLayout.root.getVisibility());
        // Offline, the web view and progress bar are hidden and nothing is loaded.
        assertEquals(null, shadowOf(offline.binding.webView).getLastLoadedUrl());

        setOnline(true);
        // Idling the main looper delivers the broadcast, after which the offline screen hides its
        // retry layout and loads the page it could not load before.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, offline.binding.retryLayout.root.getVisibility());
        assertEquals(View.VISIBLE, offline.binding.webView.getVisibility());
        assertEquals(url, shadowOf(offline.binding.webView).getLastLoadedUrl());

        // After the web view navigates away, a click on it loads the policy URL again.
        policy.binding.webView.loadUrl("about:blank");
        policy.binding.webView.performClick();
        assertEquals(url, shadowOf(policy.binding.webView).getLastLoadedUrl());
        policy.binding.imageView.performClick();
        assertTrue(policy.isFinishing());
    }
}
