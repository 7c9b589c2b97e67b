/*
 * Static helpers for screens: a network check that delegates to NetworkUtils, and a shortcut that
 * starts SettingActivity from any activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SettingActivity;

public final class AppUtils {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
