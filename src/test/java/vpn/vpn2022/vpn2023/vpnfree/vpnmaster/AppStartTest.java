/*
 * Drives SplashActivity and then HomeActivity under Robolectric, moving the paused main looper
 * forward by hand. The splash is built from the real launch intent, and its looper is advanced two
 * seconds, until it has started Home and finished. Home is then built from that same intent, with
 * the VPN service's binder registered for binding. The test checks that Home shows the
 * disconnected state and the default profile.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * Starts the app as its launcher would and prints what each screen shows: the README's start
 * command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped along with its whole subtree, so a visible child under an
        // invisible parent is not reported.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are left out; Buttons are TextViews, so their labels count.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first: a parent's text comes first, then its children in index order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void print(Activity activity) {
        // The full name is needed because in this package System means the app's JNI class, not
        // java.lang.System.
        java.lang.System.out.println("[screen] " + activity.getClass().getSimpleName() + ": "
            + shownTexts(activity.getWindow().getDecorView()));
    }

    @Test
    public void launcherShowsSplashThenHome() {
        // Robolectric resolves the launcher activity from the manifest; the next assert checks
        // that it is the splash.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs the activity through create, start, resume and visible.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.getClass().getName(), splash instanceof SplashActivity);
        print(splash);

        // Advances the looper clock by 2000 ms, running every delayed task due in that window.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // getNextStartedActivity removes the intent it returns, so the null check below shows Home
        // was started only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(shadowOf(splash).getNextStartedActivity() == null);

        // On a phone Home binds to the app's own service; here the host is told which binder that is.
        Application app = RuntimeEnvironment.getApplication();
        // The action-less intent makes onBind return the app's own binder, not the system
        // VpnService one.
        SocksVpnService service = Robolectric.buildService(SocksVpnService.class).create().get();
        // Registers that binder, so bindService to this component connects to the real service
        // object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocksVpnService.class),
            service.onBind(new Intent(app, SocksVpnService.class)));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Lets the bind callback and any posted status updates run before the views are read.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(1000));
        print(home);
        assertEquals(home.getString(R.string.text_disconnected), home.binding.ivOnOff.getText().toString());
        // A fresh test app has no saved preferences, so the default profile's text is expected
        // rather than any country.
        assertEquals(home.getString(R.string.prof_default), home.binding.tvCountry.getText().toString());
    }
}
