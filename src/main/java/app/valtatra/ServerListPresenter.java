package app.valtatra;

import android.content.Context;

/**
 * Holds the view and the subscriptions its observers register. The context is not kept.
 */
public class ServerListPresenter {
    public final z6.a_2 disposables = new z6.a_2();
    public ServerListView listener;

    public ServerListPresenter(Context context, ServerListView view) {
        this.listener = view;
    }
}
