/*
 * Checks the server picker. The list passed in key_proxies_all is grouped by country into an
 * expandable list, an empty extra makes the screen fetch /servers instead, and tapping a server
 * checks it through a local SOCKS server. A reachable server is saved to the profile and returned
 * as "ip:port" with RESULT_OK; a check answered with an error status also saves the port but keeps
 * the screen open with a not-reachable toast, while a refused port or no network keeps the earlier
 * saved server and shows its own toast. reset clears the static serverApiClient.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.LocalServers.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import profile.ProfilePrefs;
import testing.LocalServers;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

@RunWith(RobolectricTestRunner.class)
public class SelectVPNServerTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        ApiClient.serverApiClient = null;
    }

    /**
     * Builds one country with two servers on the same ip, at port and port + 1; for port 3 the
     * ports are "3" and "4".
     */
    static String servers(String country, String ip, int port) {
        return "{\"country\":\"" + country + "\",\"servers\":[{\"ip\":\"" + ip + "\",\"port\":\"" + port + "\"},"
            + "{\"ip\":\"" + ip + "\",\"port\":\"" + (port + 1) + "\"}]}";
    }

    SelectVPNServer open(String json) {
        return Robolectric.buildActivity(SelectVPNServer.class, new Intent(app, SelectVPNServer.class)
            .putExtra("key_proxies_all", json)).setup().get();
    }

    ProfilePrefs profile() {
        return new ProfilePrefs(app.getSharedPreferences("profile", Context.MODE_PRIVATE), app.getString(R.string.prof_default));
    }

    /** Opens the screen with one server in Germany and taps it. */
    SelectVPNServer tap(int port) {
        // The group must be expanded so flat position 1, the first server under the group header
        // at position 0, exists to be clicked.
        SelectVPNServer screen = open("[" + servers("Germany", "127.0.0.1", port) + "]");
        screen.binding.listView.expandGroup(0);
        screen.binding.listView.performItemClick(null, 1, 0);
        return screen;
    }

    @Test
    public void listFromTheIntentIsGroupedByCountry() {
        SelectVPNServer screen = open("[" + servers("Germany", "127.0.0.1", 1) + "," + servers("France", "127.0.0.2", 3) + "]");
        ExpandableListAdapter adapter = screen.binding.listView.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        for (int group = 0; group < 2; group++) {
            // The order of groupNames is not fixed by the test, so the expected ip is chosen by
            // the country's name.
            String country = screen.groupNames.get(group);
            assertEquals(country, ((TextView) adapter.getGroupView(group, false, null, screen.binding.listView).findViewById(R.id.tvFlag)).getText());
            assertEquals(2, adapter.getChildrenCount(group));
            // Child 1 is the second server, whose row shows the shared ip.
            assertEquals(country.equals("Germany") ? "127.0.0.1" : "127.0.0.2",
                ((TextView) adapter.getChildView(group, 1, true, null, screen.binding.listView).findViewById(R.id.tvFlag)).getText());
        }

        // An extra that is not JSON yields an empty list instead of a crash.
        assertEquals(0, open("not json").binding.listView.getExpandableListAdapter().getGroupCount());

        screen.binding.imageView.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyExtraFetchesTheList() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            servers.bodies.put("/servers", "[" + servers("France", "127.0.0.2", 3) + "]");
            ApiClient.serverApiClient = new ApiClient(servers.url());
            // An empty extra makes the screen fetch the list through serverApiClient.
            SelectVPNServer screen = open("");
            waitFor(() -> screen.groupNames != null);
            assertEquals("France", screen.groupNames.get(0));
            // The second France server's port is 3 + 1 = 4.
            assertEquals("4", screen.serversByGroup.get("France").get(1).port);
        }
    }

    @Test
    public void reachableServerIsSavedAndReturned() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            // /json answers "{}", so the check gets a success through the SOCKS server.
            servers.bodies.put("/json", "{}");
            int socks = servers.startSocks();
            SelectVPNServer screen = tap(socks);
            waitFor(screen::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("127.0.0.1:" + socks, shadowOf(screen).getResultIntent().getStringExtra("key_server"));
            ProfilePrefs profile = profile();
            assertEquals("Germany", profile.current());
            // The chosen country becomes the profile's current name and the tapped port is stored.
            assertEquals(socks, profile.preferences.getInt(profile.key("port"), 0));
            // the check closed its response, so its connection through the server is closed too
            waitFor(() -> servers.openRelays.get() == 0);
        }
    }

    @Test
    public void unreachableOrFailingServerStaysWithItsMessage() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            // An error status on /json fails the check after the SOCKS connection itself worked.
            servers.statuses.put("/json", 503);
            int socks = servers.startSocks();
            SelectVPNServer screen = tap(socks);
            waitFor(() -> app.getString(R.string.text_server_not_reachable).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(screen.isFinishing());
            ProfilePrefs profile = profile();
            assertEquals(socks, profile.preferences.getInt(profile.key("port"), 0));

            int closed;
            // Binding an ephemeral port and closing it gives a port with no listener, so
            // connecting to it is refused.
            try (java.net.ServerSocket unused = new java.net.ServerSocket(0)) {
                closed = unused.getLocalPort();
            }
            screen = tap(closed);
            // A refused connection shows the server-error toast and leaves the port saved by the
            // first tap.
            waitFor(() -> app.getString(R.string.text_server_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(screen.isFinishing());
            assertEquals(socks, profile.preferences.getInt(profile.key("port"), 0));
        }
    }

    @Test
    public void offlineTapSaysNoConnection() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, tapping only shows the no-connection toast and saves no server.
        shadowOf(manager).setActiveNetworkInfo(null);
        SelectVPNServer screen = tap(1);
        assertEquals(app.getString(R.string.text_no_connection), ShadowToast.getTextOfLatestToast());
        assertNull(profile().preferences.getString(profile().key("server"), null));
    }
}
