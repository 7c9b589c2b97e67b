package app.valtatra;

import android.widget.TextView;

import java.util.Objects;

import app.base.BaseActivity;
import app.binding.NativeAdBaseBinding;
import app.model.IpInfo;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.MyIPActivity;

/**
 * c shows the ad container while loading, b swaps it for the map card, and a hides both.
 */
public class MyIpInfoObserver
implements x6.m_2 {
    public final MyIpPresenter presenter;

    @Override
    public void a(Throwable e) {
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdContainer.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).mapCard.setVisibility(8);
        }
    }

    @Override
    public void b(Object o) {
        IpInfo ipInfo = (IpInfo)o;
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdContainer.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).mapCard.setVisibility(0);
            TextView view = ((NativeAdBaseBinding)activity.binding).advertiserText;
            // A null result throws here, after the map card has already been made visible.
            Objects.requireNonNull(ipInfo);
            // All six texts are cleared; none of them is filled from ipInfo.
            view.setText(null);
            ((NativeAdBaseBinding)activity.binding).callToActionText.setText(null);
            ((NativeAdBaseBinding)activity.binding).storeText.setText(null);
            ((NativeAdBaseBinding)activity.binding).subtitleText.setText(null);
            ((NativeAdBaseBinding)activity.binding).bodyText.setText(null);
            ((NativeAdBaseBinding)activity.binding).footerText.setText(null);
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
            ((NativeAdBaseBinding)activity.binding).mapCard.setVisibility(8);
        }
    }

    public MyIpInfoObserver(MyIpPresenter presenter) {
        this.presenter = presenter;
    }
}
