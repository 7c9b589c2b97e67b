/*
 * Checks the home screen against a fake IVpnService binder, a local HTTP server serving /proxies,
 * and Remote Config defaults. The status text and control button follow the bound service's
 * isRunning, the country row follows the profile, a fetched proxy list is kept as raw JSON while a
 * failed fetch shows an ErrorDialog whose button retries, each row opens its screen, and back must
 * be pressed twice to leave. reset runs after each test because ApiClient.instance and the Remote
 * Config defaults are static and would carry into the next test.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.LocalServers.waitFor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.dialog.ErrorDialog;
import app.model.ProxyItem;
import app.model.ProxyListType;
import profile.ProfilePrefs;
import testing.LocalServers;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.SocksVpnService;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * One country with one server, in the shape the list API returns and ProxyListType parses.
     */
    static final String PROXIES = "[{\"country\":\"Germany\",\"servers\":[{\"ip\":\"127.0.0.1\",\"port\":\"1080\"}]}]";

    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        ApiClient.instance = null;
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    ProfilePrefs profile() {
        SharedPreferences prefs = app.getSharedPreferences("profile", Context.MODE_PRIVATE);
        return new ProfilePrefs(prefs, app.getString(R.string.prof_default));
    }

    HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void statusAndServerFollowTheServiceAndTheProfile() {
        ProfilePrefs profile = profile();
        profile.preferences.edit().putString(profile.key("country"), "Germany").commit();
        // With vpn_version 3 the ivMoreApp card is shown; proxyListIsKeptAsJson sets no defaults
        // and finds it gone.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("vpn_version", 3L));
        boolean[] running = {true};
        // Binding to SocksVpnService returns the fake stub, so the screen reads running[0] through
        // the binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocksVpnService.class),
            new IVpnService.Stub() {
                @Override
                public boolean isRunning() {
                    return running[0];
                }

                @Override
                public void stop() {
                    running[0] = false;
                }
            });
        HomeActivity home = home();
        // Advancing a second lets the screen's status refresh read the binder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(app.getString(R.string.text_connected), home.binding.ivOnOff.getText().toString());
        assertTrue(home.binding.btControl.isSelected());
        assertTrue(home.binding.btControl.isEnabled());
        assertEquals("Germany", home.binding.tvCountry.getText().toString());
        // The saved country "Germany" selects the flag_de drawable.
        assertEquals(R.drawable.flag_de, shadowOf(home.binding.ivCountry.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, home.binding.ivMoreApp.getVisibility());

        // Only the flag changes; the next refresh on the looper must notice it without any call on
        // the screen.
        running[0] = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(app.getString(R.string.text_disconnected), home.binding.ivOnOff.getText().toString());
        assertFalse(home.binding.btControl.isSelected());

        home.binding.ivMoreApp.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proxyListIsKeptAsJson() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            servers.bodies.put("/proxies", PROXIES);
            // Points the shared client at the local server; reset clears it afterwards.
            ApiClient.instance = new ApiClient(servers.url());
            HomeActivity home = home();
            // The fetch completes off the test's thread, so the test polls until proxiesJson is
            // filled.
            waitFor(() -> !home.proxiesJson.isEmpty());

            // proxiesJson holds the raw reply, so parsing it with ProxyListType recovers the
            // countries and string ports.
            List<ProxyItem> kept = new Gson().fromJson(home.proxiesJson, new ProxyListType().type);
            assertEquals("Germany", kept.get(0).country);
            assertEquals("1080", kept.get(0).servers.get(0).port);
            assertEquals(View.GONE, home.binding.pbLoading.getVisibility());
            assertEquals(View.GONE, home.binding.ivMoreApp.getVisibility());
        }
    }

    @Test
    public void failedProxyListShowsErrorDialogWhoseButtonRetries() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            servers.statuses.put("/proxies", 500);
            ApiClient.instance = new ApiClient(servers.url());
            HomeActivity home = home();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
            ErrorDialog dialog = (ErrorDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(R.id.text_view_error_title, dialog.binding.titleView.getId());
            // A failed fetch leaves proxiesJson as the empty string and hides the loading bar.
            assertEquals("", home.proxiesJson);
            assertEquals(View.GONE, home.binding.pbLoading.getVisibility());

            // With the server now answering, the dialog button dismisses the dialog and fetches
            // the list again.
            servers.statuses.remove("/proxies");
            servers.bodies.put("/proxies", PROXIES);
            dialog.findViewById(R.id.button_action).performClick();
            assertFalse(dialog.isShowing());
            waitFor(() -> !home.proxiesJson.isEmpty());
        }
    }

    @Test
    public void rowsAndCardsOpenTheirScreens() {
        HomeActivity home = home();
        home.binding.vCountry.performClick();
        assertEquals(SelectVPNServer.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.vLocation.performClick();
        assertEquals(MyIPActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.binding.ivMenu.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the location row shows a toast and opens nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.binding.vLocation.performClick();
        assertEquals(app.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backTwiceLeaves() {
        HomeActivity home = home();
        // The first back press, here through ivBack, only shows the toast; a second press finishes
        // the activity.
        home.binding.ivBack.performClick();
        assertEquals(app.getString(R.string.text_press_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
