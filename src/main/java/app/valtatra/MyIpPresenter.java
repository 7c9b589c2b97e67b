package app.valtatra;

import android.content.Context;

/**
 * Holds the view and the subscriptions its observers register. The context is not kept.
 */
public class MyIpPresenter {
    public final z6.a_2 disposables = new z6.a_2();
    public MyIpView listener;

    public MyIpPresenter(Context context, MyIpView view) {
        this.listener = view;
    }
}
