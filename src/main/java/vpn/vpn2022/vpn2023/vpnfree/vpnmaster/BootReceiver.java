/*
 * On device boot, picks the last-used profile from the "profile" shared preferences and starts the
 * VPN through VpnLauncher, but only if that profile has auto-start on and VPN consent is already
 * granted.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.text.TextUtils;
import android.util.Log;

import service.VpnLauncher;
import profile.ProfilePrefs;

import java.util.ArrayList;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Orlek", "onReceive: ");
        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            SharedPreferences prefsGlobal = context.getSharedPreferences("profile", Context.MODE_PRIVATE);
            ArrayList<String> names = new ArrayList<>();
            names.add(context.getString(R.string.prof_default));
            // Names are stored as one newline-separated string; empty segments are skipped, so the
            // list always holds at least the default name.
            for (String n : prefsGlobal.getString("profile", "").split("\n"))
                if (!TextUtils.isEmpty(n))
                    names.add(n);
            // With no saved last_profile, falls back to the localized default name at index 0.
            String profName = prefsGlobal.getString("last_profile", names.get(0));
            ProfilePrefs prefs = new ProfilePrefs(prefsGlobal, profName);
            if (prefs.preferences.getBoolean(prefs.key("auto"), false))
                if (VpnService.prepare(context) == null)
                    VpnLauncher.launch(context, prefs);
        }
    }
}
