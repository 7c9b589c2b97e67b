/*
 * Only the end callback is overridden; start, repeat and cancel keep AnimatorListenerAdapter's
 * empty bodies.
 */
package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.SplashActivity;

/**
 * Hands the splash over when its animation ends.
 */
public final class SplashAnimationListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator also reports the end after a cancel, so this runs then too; hideRunnable must
        // be set before the animation finishes.
        this.activity.hideRunnable.run();
    }
}
