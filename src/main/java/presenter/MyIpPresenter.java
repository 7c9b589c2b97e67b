/*
 * Holds the view listener and the CompositeDisposable shared by MyIpInfoObserver and
 * MyIpAltObserver. Only the view is kept.
 */
package presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

public class MyIpPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MyIpView listener;

    public MyIpPresenter(Context context, MyIpView view) {
        this.listener = view;
    }
}
