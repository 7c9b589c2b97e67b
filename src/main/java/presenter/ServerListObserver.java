/*
 * Observer for the server list request. It shows the loading state on subscribe, passes the list
 * to showServers on success and hides the loading state on error. It always goes through the
 * presenter's current listener, cast to SelectVPNServer.
 */
package presenter;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SelectVPNServer;

public class ServerListObserver
implements SingleObserver {
    public final ServerListPresenter presenter;

    @Override
    public void onError(Throwable e) {
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).setLoadingVisible(false);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The raw list is passed to showServers unchanged.
        List list = (List)o;
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).showServers(list);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing the presenter's CompositeDisposable cancels this request.
        this.presenter.disposables.add(d);
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).setLoadingVisible(true);
        }
    }

    public ServerListObserver(ServerListPresenter presenter) {
        this.presenter = presenter;
    }
}
