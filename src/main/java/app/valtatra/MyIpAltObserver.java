package app.valtatra;

import android.widget.TextView;

import java.util.Objects;

import app.base.BaseActivity;
import app.binding.NativeAdBaseBinding;
import app.model.IpInfo;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.MyIPActivity;

/**
 * Same lifecycle as MyIpInfoObserver, but drives the header list and the error text instead of the
 * map card.
 */
public class MyIpAltObserver
implements x6.m_2 {
    public final MyIpPresenter presenter;

    @Override
    public void a(Throwable e) {
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // On failure the error text replaces the list. 8 is View.GONE and 0 is View.VISIBLE.
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdContainer.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).headerList.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).errorText.setVisibility(0);
        }
    }

    @Override
    public void b(Object o) {
        IpInfo ipInfo = (IpInfo)o;
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdContainer.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).headerList.setVisibility(0);
            TextView view = ((NativeAdBaseBinding)activity.binding).sponsoredText;
            // A null result throws here, after the header list is already visible.
            Objects.requireNonNull(ipInfo);
            // All six texts are cleared; none of them is filled from ipInfo.
            view.setText(null);
            ((NativeAdBaseBinding)activity.binding).ratingText.setText(null);
            ((NativeAdBaseBinding)activity.binding).priceText.setText(null);
            ((NativeAdBaseBinding)activity.binding).titleText.setText(null);
            ((NativeAdBaseBinding)activity.binding).headlineText.setText(null);
            ((NativeAdBaseBinding)activity.binding).iconText.setText(null);
        }
    }

    @Override
    public void c(z6.b_2 d) {
        // Added to the presenter's container so it is disposed with the other subscriptions.
        this.presenter.disposables.a(d);
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdContainer.setVisibility(0);
            ((NativeAdBaseBinding)activity.binding).headerList.setVisibility(8);
        }
    }

    public MyIpAltObserver(MyIpPresenter presenter) {
        this.presenter = presenter;
    }
}
