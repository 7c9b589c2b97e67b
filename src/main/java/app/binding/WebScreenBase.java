/*
 * Constructor arguments land one-to-one in final fields, so a subclass must supply the back image,
 * progress bar, title, retry binding and WebView in the declared order.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import viewbinding.RetryLayoutBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the web screen's views. The divider passed as viewDivider is not kept.
 */
public abstract class WebScreenBase extends ViewDataBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    /**
     * May be null: WebScreenBinding passes null here when the empty-layout view is absent.
     */
    public final RetryLayoutBinding retryLayout;
    public final WebView webView;

    public WebScreenBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ProgressBar progressBar, TextView titleView, View viewDivider, RetryLayoutBinding retryLayoutBinding, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.retryLayout = retryLayoutBinding;
        this.webView = webView;
    }
}
