/*
 * Handles clicks on the settings screen, choosing the action from the which code fixed at
 * construction.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.PolicyActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SettingActivity;

/**
 * which 0 opens the policy screen with open_policy set. Any other value closes settings.
 */
public final class SettingClickListener
implements View.OnClickListener {
    public final int which;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has a case; any other value, negative ones included, falls out of the switch and
        // reaches finish().
        switch (which) {
            case 0: {
                Activity activity = this.activity;
                Intent intent = new Intent(activity, PolicyActivity.class);
                // The extra is sent as boolean true.
                intent.putExtra("open_policy", true);
                activity.startActivity(intent);
                return;
            }
        }
        this.activity.finish();
    }
}
