/*
 * A Runnable that shows or cancels the activity's loading dialog according to showDialog, creating
 * the dialog on first use. It touches a Dialog, so it has to run on the UI thread.
 */
package presenter;

import android.app.Dialog;

import app.dialog.LoadingDialog;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SelectVPNServer;

public final class ServerDialogTask
implements Runnable {
    public final SelectVPNServer activity;
    public final boolean showDialog;

    public ServerDialogTask(SelectVPNServer activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public final void run() {
        SelectVPNServer activity = this.activity;
        // The dialog is created once and stored on the activity, so each later show or cancel acts
        // on that same instance.
        if (activity.loadingDialog == null) {
            activity.loadingDialog = new LoadingDialog(activity);
        }
        Dialog dialog = activity.loadingDialog;
        if (this.showDialog) {
            dialog.show();
        } else {
            dialog.cancel();
        }
    }
}
