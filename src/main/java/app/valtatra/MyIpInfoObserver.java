package app.valtatra;

import android.widget.TextView;

import java.util.Objects;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import presenter.MyIpView;

import app.base.BaseActivity;
import app.binding.NativeAdBaseBinding;
import app.model.IpInfo;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.MyIPActivity;

/**
 * c shows the ad container while loading, b swaps it for the map card, and a hides both.
 */
public class MyIpInfoObserver
implements SingleObserver {
    public final MyIpPresenter presenter;

    @Override
    public void onError(Throwable e) {
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdAppAdmob.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).vFbImg.setVisibility(8);
        }
    }

    @Override
    public void onSuccess(Object o) {
        IpInfo ipInfo = (IpInfo)o;
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdAppAdmob.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).vFbImg.setVisibility(0);
            TextView view = ((NativeAdBaseBinding)activity.binding).nativeAdSponsoredAppAdmob;
            // A null result throws here, after the map card has already been made visible.
            Objects.requireNonNull(ipInfo);
            view.setText(ipInfo.query);
            ((NativeAdBaseBinding)activity.binding).nativeAdSocialContextFb.setText(ipInfo.country);
            ((NativeAdBaseBinding)activity.binding).nativeAdSocialContext.setText(ipInfo.countryCode);
            ((NativeAdBaseBinding)activity.binding).nativeAdCallToActionAppAdmob.setText(ipInfo.city);
            ((NativeAdBaseBinding)activity.binding).nativeAdTitlesAppAdmob.setText(ipInfo.timezone);
            ((NativeAdBaseBinding)activity.binding).nativeMediaViewTextView.setText(ipInfo.zip);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the presenter's container so it is disposed with the other subscriptions.
        this.presenter.disposables.add(d);
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdAppAdmob.setVisibility(0);
            ((NativeAdBaseBinding)activity.binding).vFbImg.setVisibility(8);
        }
    }

    public MyIpInfoObserver(MyIpPresenter presenter) {
        this.presenter = presenter;
    }
}
