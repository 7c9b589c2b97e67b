/*
 * Both branches start another screen on top of the settings screen without finishing it, so back
 * returns to the settings.
 */
package presenter;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.PolicyActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SettingActivity;

/**
 * which 0 opens the terms page. Every other value opens the system's VPN settings, where the VPN's
 * credentials are kept.
 */
public final class SettingPageListener
implements View.OnClickListener {
    public final int which;
    public final SettingActivity activity;

    public SettingPageListener(SettingActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                Intent intent = new Intent(this.activity, PolicyActivity.class);
                // PolicyActivity is started with open_policy set to false; this extra is the only
                // thing that marks the request as the terms page.
                intent.putExtra("open_policy", false);
                this.activity.startActivity(intent);
                return;
            }
        }
        // ACTION_VPN_SETTINGS opens the system's VPN list, a screen outside the app.
        this.activity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
    }
}
