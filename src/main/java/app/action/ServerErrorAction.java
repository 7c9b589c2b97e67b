/*
 * Runs the action chosen by which; any value other than 4 makes run do nothing.
 */
package app.action;

import android.app.Activity;
import android.widget.Toast;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

/**
 * which 4 says that checking the chosen server failed.
 */
public final class ServerErrorAction
implements Runnable {
    public final int which;
    public final Activity activity;

    public ServerErrorAction(Activity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (which) {
            case 4: {
                // Must run on a thread with a Looper, normally the main thread, as Toast.makeText
                // requires.
                Toast.makeText(activity, R.string.text_server_error, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
