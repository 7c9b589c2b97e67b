/*
 * Observer for one IP lookup that reads the presenter's listener on every callback and casts it to
 * MyIPActivity. It then shows or hides the loading layout, the direct column and the error text.
 * Each subscription is registered in the presenter's disposables, so disposing that container
 * cancels the lookup.
 */
package presenter;

import android.view.View;

import java.util.Objects;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.model.IpInfo;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.MyIPActivity;

/**
 * Same lifecycle as MyIpInfoObserver, but drives the direct column (vData) and the error text
 * instead of the proxied column.
 */
public class MyIpAltObserver
implements SingleObserver {
    /**
     * The listener is read from here on each callback rather than cached, so setting it to null
     * stops all UI updates.
     */
    public final MyIpPresenter presenter;

    @Override
    public void onError(Throwable e) {
        // If the listener is null, this callback does nothing.
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // On failure the error text replaces the column.
            MyIPActivity activity = (MyIPActivity) listener;
            activity.binding.layoutLoading.setVisibility(View.GONE);
            activity.binding.vData.setVisibility(View.GONE);
            activity.binding.tvError.setVisibility(View.VISIBLE);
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
            activity.binding.vData.setVisibility(View.VISIBLE);
            // A null result throws here, after the column is already visible.
            Objects.requireNonNull(ipInfo);
            // The query field fills the IP row; the other rows map one field each.
            activity.binding.tvIpValue.setText(ipInfo.query);
            activity.binding.tvIpCountryNameValue.setText(ipInfo.country);
            activity.binding.tvIpCountryCodeValue.setText(ipInfo.countryCode);
            activity.binding.tvCityValue.setText(ipInfo.city);
            activity.binding.tvTimezoneValue.setText(ipInfo.timezone);
            activity.binding.tvZipValue.setText(ipInfo.zip);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is added before any UI work. If the presenter's CompositeDisposable is
        // already disposed, add disposes it at once.
        this.presenter.disposables.add(d);
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // The cast requires the listener to be MyIPActivity; any other MyIpView throws here.
            MyIPActivity activity = (MyIPActivity) listener;
            activity.binding.layoutLoading.setVisibility(View.VISIBLE);
            activity.binding.vData.setVisibility(View.GONE);
        }
    }

    public MyIpAltObserver(MyIpPresenter presenter) {
        this.presenter = presenter;
    }
}
