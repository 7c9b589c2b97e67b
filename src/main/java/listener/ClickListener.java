/*
 * Click listener whose which value picks the action; any value other than 1, 3 or 4 makes a click
 * do nothing.
 */
package listener;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;
import presenter.SettingPageListener;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.PolicyActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SettingActivity;

/**
 * which 1 reloads the policy page, 3 opens the menu and 4 opens the terms page.
 */
public final class ClickListener
implements View.OnClickListener {
    public final int which;
    public final Activity activity;

    public ClickListener(Activity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            // The held activity must be a PolicyActivity here, or the cast fails on click.
            case 1: {
                ((PolicyActivity) this.activity).loadPolicy();
                return;
            }
            case 3: {
                // Starts SettingActivity on top of the current screen without finishing it.
                AppUtils.openSettings(this.activity);
                return;
            }
            case 4: {
                // Reuses SettingPageListener with which 0, which starts PolicyActivity with
                // open_policy false; for this case the activity must be a SettingActivity.
                new SettingPageListener((SettingActivity) this.activity, 0).onClick(view);
                return;
            }
        }
    }
}
