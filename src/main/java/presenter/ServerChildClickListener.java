/*
 * Handles a tap on a server row in the server picker. It finds the server by the group name and
 * the child position, then checks the server with IpCheckSource, which uses the server itself as
 * the SOCKS proxy. The check runs through IoToMainTransformer, and ServerSaveObserver stores and
 * returns the choice. When offline, only a no-connection toast is shown.
 */
package presenter;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import app.scheduler.IoToMainTransformer;

import java.util.List;
import java.util.Objects;

import app.model.ServerItem;
import io.reactivex.Single;
import app.util.AppUtils;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SelectVPNServer;

public final class ServerChildClickListener
implements ExpandableListView.OnChildClickListener {
    public final SelectVPNServer activity;

    public ServerChildClickListener(SelectVPNServer activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        SelectVPNServer activity = this.activity;
        if (AppUtils.isNetworkAvailable(activity)) {
            // If no list is stored under the group name, or the presenter is null, the tap does
            // nothing.
            List<ServerItem> serverList = activity.serversByGroup.get(activity.groupNames.get(groupPosition));
            if (serverList != null) {
                ServerListPresenter presenter = activity.presenter;
                if (presenter != null) {
                    // A null entry at that position throws NullPointerException.
                    String ip = Objects.requireNonNull(serverList.get(childPosition)).ip;
                    // The port is stored as text. For example, "1080" parses to 1080, while
                    // non-numeric text throws NumberFormatException out of the click handler.
                    int port = Integer.parseInt(Objects.requireNonNull(serverList.get(childPosition)).port);
                    // The group name is also the country that ServerSaveObserver saves.
                    String country = activity.groupNames.get(groupPosition);

                    // Type 1 takes IpCheckSource's default branch.
                    IpCheckSource source = new IpCheckSource(ip, port, 1);
                    // The subscription is not kept here; ServerSaveObserver adds it to the
                    // presenter's disposables in onSubscribe.
                    Single.create(source).compose(IoToMainTransformer.INSTANCE).subscribe(new ServerSaveObserver(presenter, ip, port, country));
                }
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.text_no_connection), Toast.LENGTH_SHORT).show();
        }
        // Returning false tells ExpandableListView that the click was not consumed.
        return false;
    }
}
