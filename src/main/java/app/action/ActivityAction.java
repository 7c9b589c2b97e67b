/*
 * Runs one action chosen by which; any value other than 7 makes run return without doing anything.
 */
package app.action;

import android.app.Activity;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * which 7 loads the proxy list on the home screen again.
 */
public final class ActivityAction
implements Runnable {
    public final int which;
    public final Activity activity;

    public ActivityAction(Activity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (which) {
            case 7: {
                // For which 7 the held activity must be a HomeActivity; any other type fails this
                // cast with ClassCastException.
                HomeActivity activity = (HomeActivity) this.activity;
                activity.presenter.loadProxies(activity);
                return;
            }
        }
    }
}
