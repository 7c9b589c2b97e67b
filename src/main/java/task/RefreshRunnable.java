/*
 * Carries a home screen for deferred work; any which other than 1 makes run return at once.
 */
package task;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * which 1 refreshes the home screen's status.
 */
public final class RefreshRunnable
implements Runnable {
    public final int which;
    public final HomeActivity activity;
    public final boolean vpnRunning;

    public RefreshRunnable(HomeActivity activity, boolean vpnRunning, int which) {
        this.which = which;
        this.activity = activity;
        this.vpnRunning = vpnRunning;
    }

    @Override
    public final void run() {
        switch (which) {
            case 1: {
                // This is a static call, so the screen that gets updated is the one passed to the
                // constructor.
                HomeActivity.updateStatus(this.activity);
                return;
            }
        }
    }
}
