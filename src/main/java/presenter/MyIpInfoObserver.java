/*
 * Observer for one IP lookup that fills the Fake-suffixed views of MyIPActivity. Like
 * MyIpAltObserver, it rereads the presenter's listener on every callback and does nothing while
 * the listener is null. It also registers its subscription in the presenter's disposables.
 */
package presenter;

import android.view.View;

import java.util.Objects;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.model.IpInfo;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.MyIPActivity;

/**
 * onSubscribe shows the loading layout, onSuccess swaps it for the proxied column (vDataFake), and
 * onError hides both.
 */
public class MyIpInfoObserver
implements SingleObserver {
    public final MyIpPresenter presenter;

    @Override
    public void onError(Throwable e) {
        // If the listener is null, the result is dropped without touching any view.
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            MyIPActivity activity = (MyIPActivity) listener;
            activity.binding.layoutLoading.setVisibility(View.GONE);
            // No error text is shown here, so both views end up hidden and the screen shows
            // neither loading nor data.
            activity.binding.vDataFake.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // A result that is not an IpInfo throws ClassCastException here.
        IpInfo ipInfo = (IpInfo)o;
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            MyIPActivity activity = (MyIPActivity) listener;
            activity.binding.layoutLoading.setVisibility(View.GONE);
            activity.binding.vDataFake.setVisibility(View.VISIBLE);
            // A null result throws here, after the column has already been made visible.
            Objects.requireNonNull(ipInfo);
            // The query field fills the IP row.
            activity.binding.tvIpValueFake.setText(ipInfo.query);
            activity.binding.tvIpCountryNameValueFake.setText(ipInfo.country);
            activity.binding.tvIpCountryCodeValueFake.setText(ipInfo.countryCode);
            activity.binding.tvCityValueFake.setText(ipInfo.city);
            activity.binding.tvTimezoneValueFake.setText(ipInfo.timezone);
            activity.binding.tvZipValueFake.setText(ipInfo.zip);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposing the presenter's CompositeDisposable cancels this lookup. If that container is
        // already disposed, add disposes the lookup immediately.
        this.presenter.disposables.add(d);
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // The cast requires the listener to be MyIPActivity.
            MyIPActivity activity = (MyIPActivity) listener;
            activity.binding.layoutLoading.setVisibility(View.VISIBLE);
            activity.binding.vDataFake.setVisibility(View.GONE);
        }
    }

    public MyIpInfoObserver(MyIpPresenter presenter) {
        this.presenter = presenter;
    }
}
