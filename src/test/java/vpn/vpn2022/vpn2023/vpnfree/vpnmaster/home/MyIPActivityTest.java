/*
 * Checks the IP info screen against a local HTTP server answering /json and a local SOCKS server
 * whose port is saved in the profile. Without the key_proxies_fake extra only the direct column is
 * filled; with it the second column is filled as well through the SOCKS server, and a 500 reply
 * shows the error with both columns hidden. reset clears the static ipApiClient after each test.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.LocalServers.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.binding.NativeAdBaseBinding;
import profile.ProfilePrefs;
import testing.LocalServers;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

@RunWith(RobolectricTestRunner.class)
public class MyIPActivityTest {
    static final String INFO = "{\"query\":\"203.0.113.7\",\"country\":\"Germany\",\"countryCode\":\"DE\","
        + "\"city\":\"Berlin\",\"timezone\":\"Europe/Berlin\",\"zip\":\"10115\"}";
    /**
     * The ids follow INFO's field order, so texts() of either column can be compared with one
     * string.
     */
    static final int[] DIRECT = {R.id.tvIpValue, R.id.tvIpCountryNameValue, R.id.tvIpCountryCodeValue,
        R.id.tvCityValue, R.id.tvTimezoneValue, R.id.tvZipValue};
    static final int[] FAKE = {R.id.tvIpValueFake, R.id.tvIpCountryNameValueFake, R.id.tvIpCountryCodeValueFake,
        R.id.tvCityValueFake, R.id.tvTimezoneValueFake, R.id.tvZipValueFake};

    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        ApiClient.ipApiClient = null;
    }

    MyIPActivity open(LocalServers servers, boolean vpnOn) throws Exception {
        ProfilePrefs profile = new ProfilePrefs(app.getSharedPreferences("profile", Context.MODE_PRIVATE), app.getString(R.string.prof_default));
        // startSocks returns the local SOCKS port, saved as the profile's server so proxied
        // requests go through it.
        profile.preferences.edit().putString(profile.key("server"), "127.0.0.1").putInt(profile.key("port"), servers.startSocks()).commit();
        ApiClient.ipApiClient = new ApiClient(servers.url());
        return Robolectric.buildActivity(MyIPActivity.class, new Intent(app, MyIPActivity.class)
            .putExtra("key_proxies_fake", vpnOn)).setup().get();
    }

    static String texts(MyIPActivity screen, int[] ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Each value ends with '|', so six fields give a string with six separators, the last
            // one trailing.
            texts.append(((TextView) screen.findViewById(id)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void directColumnIsFilled() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            servers.bodies.put("/json", INFO);
            MyIPActivity screen = open(servers, false);
            NativeAdBaseBinding binding = screen.binding;
            // The info arrives asynchronously, so the test waits for the direct column to show
            // before reading it.
            waitFor(() -> binding.vData.getVisibility() == View.VISIBLE);
            assertEquals("203.0.113.7|Germany|DE|Berlin|Europe/Berlin|10115|", texts(screen, DIRECT));
            assertEquals(View.GONE, binding.layoutLoading.getVisibility());
            assertEquals(View.GONE, binding.vDataFake.getVisibility());
            binding.ivBack.performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void secondColumnIsFilledThroughTheSocksServer() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            servers.bodies.put("/json", INFO);
            MyIPActivity screen = open(servers, true);
            // Both columns must show before the second column is read.
            waitFor(() -> screen.binding.vDataFake.getVisibility() == View.VISIBLE && screen.binding.vData.getVisibility() == View.VISIBLE);
            assertEquals("203.0.113.7|Germany|DE|Berlin|Europe/Berlin|10115|", texts(screen, FAKE));
        }
    }

    @Test
    public void failingServerShowsTheError() throws Exception {
        try (LocalServers servers = new LocalServers()) {
            servers.statuses.put("/json", 500);
            MyIPActivity screen = open(servers, true);
            // The error and the hidden loading layout are waited for separately, since they need
            // not change at the same moment.
            waitFor(() -> screen.binding.tvError.getVisibility() == View.VISIBLE);
            waitFor(() -> screen.binding.layoutLoading.getVisibility() == View.GONE);
            assertEquals(View.GONE, screen.binding.vData.getVisibility());
            assertEquals(View.GONE, screen.binding.vDataFake.getVisibility());
        }
    }
}
