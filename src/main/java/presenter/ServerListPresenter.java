/*
 * Holds the view listener and the CompositeDisposable shared by ServerListObserver and
 * ServerSaveObserver. ServerChildClickListener skips the check while the activity's presenter is
 * null.
 */
package presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

public class ServerListPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ServerListView listener;

    public ServerListPresenter(Context context, ServerListView view) {
        this.listener = view;
    }
}
