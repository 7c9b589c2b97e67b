/*
 * Handles two home-screen clicks, chosen by which. A which of 0 opens the server picker and passes
 * it the current proxy JSON. Any other value acts like the back button.
 */
package presenter;

import android.content.Intent;
import android.view.View;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SelectVPNServer;

public final class HomeButtonListener
implements View.OnClickListener {
    public final int which;
    public final HomeActivity activity;

    public HomeButtonListener(HomeActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                HomeActivity activity = this.activity;
                Intent intent = new Intent(activity, SelectVPNServer.class);
                // This is the string that ProxyListLoader writes, and it is empty after a failed
                // load.
                intent.putExtra("key_proxies_all", activity.proxiesJson);
                // Request code 100 identifies this launch when SelectVPNServer returns its result.
                activity.startActivityForResult(intent, 100);
                // This return keeps case 0 from reaching onBackPressed.
                return;
            }
        }
        this.activity.onBackPressed();
    }
}
