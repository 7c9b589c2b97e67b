/*
 * Receives the proxy check result for the server chosen in ServerChildClickListener. On success it
 * saves the server, country and port to ProfilePrefs whatever the result. If the check returned
 * true, it returns "server:port" to the caller and finishes the activity; otherwise it runs
 * ScreenAction. An error hides the loading state and runs ServerErrorAction instead, and nothing
 * is saved.
 */
package presenter;

import android.app.Activity;
import android.content.Intent;

import app.action.ScreenAction;
import app.action.ServerErrorAction;

import profile.ProfilePrefs;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.SelectVPNServer;

public class ServerSaveObserver
implements SingleObserver {
    public final ServerListPresenter presenter;
    public final String server;
    public final int port;
    public final String country;

    @Override
    public void onError(Throwable e) {
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            SelectVPNServer context = (SelectVPNServer)listener;
            context.setLoadingVisible(false);
            // The error action is bound to this activity.
            context.runOnUiThread(new ServerErrorAction(context, 4));
        }
    }

    @Override
    public void onSuccess(Object o) {
        // IpCheckSource emits a Boolean, so this cast matches that source.
        Boolean result = (Boolean)o;
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            boolean hasConnection = result;
            SelectVPNServer context = (SelectVPNServer)listener;
            ProfilePrefs profileStore = context.profileStore;
            // Three separate edits are applied, and they are saved even when the check returned
            // false.
            profileStore.preferences.edit().putString(profileStore.key("server"), server).apply();
            profileStore.preferences.edit().putString(profileStore.key("country"), country).apply();
            profileStore.preferences.edit().putInt(profileStore.key("port"), port).apply();
            if (hasConnection) {
                Intent returnIntent = new Intent();
                // 102 tags the result for the caller.
                returnIntent.putExtra("key_requestCode", 102);
                // Example: server "host" with port 1080 gives "host:1080".
                returnIntent.putExtra("key_server", server + ":" + port);
                // When HomeButtonListener started this activity, this intent comes back to it
                // under request code 100.
                context.setResult(Activity.RESULT_OK, returnIntent);
                context.finish();
            } else {
                // The activity stays open so another server can be picked.
                context.runOnUiThread(new ScreenAction(context, 4));
            }
            // This runs after finish as well, so the loading state is hidden on both paths.
            context.setLoadingVisible(false);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing the presenter's CompositeDisposable cancels the check.
        this.presenter.disposables.add(d);
        ServerListView listener = this.presenter.listener;
        if (listener != null) {
            ((SelectVPNServer)listener).setLoadingVisible(true);
        }
    }

    public ServerSaveObserver(ServerListPresenter presenter, String server, int port, String country) {
        this.presenter = presenter;
        this.server = server;
        this.port = port;
        this.country = country;
    }
}
