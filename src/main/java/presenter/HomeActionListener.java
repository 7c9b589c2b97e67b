/*
 * Handles home-screen clicks, with the action chosen by which. A which of 0 opens MyIPActivity
 * when the network is available and shows a no-connection toast otherwise. Any other value opens
 * the settings through AppUtils.
 */
package presenter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.MyIPActivity;

public final class HomeActionListener
implements View.OnClickListener {
    public final int which;
    public final HomeActivity activity;

    public HomeActionListener(HomeActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                HomeActivity activity = this.activity;
                if (AppUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, MyIPActivity.class);
                    // The extra carries whether the control button is selected at the moment of
                    // the click.
                    intent.putExtra("key_proxies_fake", activity.binding.btControl.isSelected());
                    activity.startActivity(intent);
                } else {
                    // When offline, nothing else happens.
                    Toast.makeText(activity, activity.getResources().getString(R.string.text_no_connection), Toast.LENGTH_SHORT).show();
                }
                // This return keeps case 0 from falling through to openSettings below.
                return;
            }
        }
        AppUtils.openSettings(this.activity);
    }
}
