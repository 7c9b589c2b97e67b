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
 * Same lifecycle as MyIpInfoObserver, but drives the header list and the error text instead of the
 * map card.
 */
public class MyIpAltObserver
implements SingleObserver {
    public final MyIpPresenter presenter;

    @Override
    public void onError(Throwable e) {
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            // On failure the error text replaces the list. 8 is View.GONE and 0 is View.VISIBLE.
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdAppAdmob.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).vFbIcon.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).nativeAdReviewAppAdmob.setVisibility(0);
        }
    }

    @Override
    public void onSuccess(Object o) {
        IpInfo ipInfo = (IpInfo)o;
        MyIpView listener = this.presenter.listener;
        if (listener != null) {
            BaseActivity activity = (MyIPActivity)listener;
            ((NativeAdBaseBinding)activity.binding).nativeAdAppAdmob.setVisibility(8);
            ((NativeAdBaseBinding)activity.binding).vFbIcon.setVisibility(0);
            TextView view = ((NativeAdBaseBinding)activity.binding).nativeAdSponsored;
            // A null result throws here, after the header list is already visible.
            Objects.requireNonNull(ipInfo);
            view.setText(ipInfo.query);
            ((NativeAdBaseBinding)activity.binding).nativeAdSocialContextAppAdmob.setText(ipInfo.country);
            ((NativeAdBaseBinding)activity.binding).nativeAdReviewGam.setText(ipInfo.countryCode);
            ((NativeAdBaseBinding)activity.binding).nativeAdCallToAction.setText(ipInfo.city);
            ((NativeAdBaseBinding)activity.binding).nativeAdTitles.setText(ipInfo.timezone);
            ((NativeAdBaseBinding)activity.binding).nativeIconTextView.setText(ipInfo.zip);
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
            ((NativeAdBaseBinding)activity.binding).vFbIcon.setVisibility(8);
        }
    }

    public MyIpAltObserver(MyIpPresenter presenter) {
        this.presenter = presenter;
    }
}
