/*
 * A Runnable bound to an owner object, with which choosing what run does; values other than 3 and
 * 4 leave run without effect.
 */
package app.action;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.SplashActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * which 3 hands the splash over to the home screen, once. which 4 says the chosen server cannot be
 * reached.
 */
public final class ScreenAction
implements Runnable {
    public final int which;
    public final Object owner;

    public ScreenAction(Object owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (which) {
            case 3: {
                // For which 3 the owner must be the SplashActivity.
                SplashActivity activity = (SplashActivity) this.owner;
                // Setting navigated before starting Home makes every later run with which 3 return
                // here, so Home starts and the splash finishes at most once per splash instance.
                if (activity.navigated) {
                    return;
                }
                activity.navigated = true;
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return;
            }
            case 4: {
                // For which 4 any Activity works as the owner.
                Activity activity = (Activity) this.owner;
                Toast.makeText(activity, R.string.text_server_not_reachable, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
