/*
 * Click listener on the settings screen; its which value chooses between closing that screen and
 * opening the store.
 */
package presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SettingActivity;

/**
 * which 0 closes the menu. Every other value opens the app's store page to rate it.
 */
public final class SettingActionListener
implements View.OnClickListener {
    public final int which;
    public final SettingActivity activity;

    public SettingActionListener(SettingActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                this.activity.finish();
                return;
            }
        }
        Uri page = Uri.parse("market://details?id=" + this.activity.getPackageName());
        // ACTION_VIEW lets the system choose which installed app handles the market link.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
