package app.valtatra;

import java.util.List;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SelectVPNServer;

/**
 * Shows loading on subscribe and loading off on error. On success it only lists servers and leaves
 * the loading state as it is.
 */
public class ServerListObserver
implements x6.m_2 {
    public final ServerListPresenter presenter;

    @Override
    public void a(Throwable e) {
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).setLoadingVisible(false);
        }
    }

    @Override
    public void b(Object o) {
        List list = (List)o;
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).showServers(list);
        }
    }

    @Override
    public void c(z6.b_2 d) {
        // Added to the presenter's container so it is disposed with the other subscriptions.
        this.presenter.disposables.a(d);
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).setLoadingVisible(true);
        }
    }

    public ServerListObserver(ServerListPresenter presenter) {
        this.presenter = presenter;
    }
}
