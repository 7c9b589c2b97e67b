package dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * which 1 turns the VPN on (after consent) or off on the home screen. Every other value closes the
 * screen.
 */
public final class VpnClickListener
implements View.OnClickListener {
    public final int which;
    public final Activity activity;

    public VpnClickListener(Activity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 1: {
                HomeActivity home = (HomeActivity) this.activity;
                if (home.vpnRunning) {
                    home.stopVpn();
                    return;
                }
                home.connectPending = true;
                // Consent still needed comes back through onActivityResult with request code 0.
                Intent consent = VpnService.prepare(home);
                if (consent != null) {
                    home.startActivityForResult(consent, 0);
                } else {
                    home.onActivityResult(0, Activity.RESULT_OK, null);
                }
                return;
            }
        }
        this.activity.finish();
    }
}
