/*
 * Binds the web screen. mapBindings fills eight slots, and the private constructor builds a
 * RetryLayoutBinding from slot 2 before handing all views to WebScreenBase. It then clears the
 * tags on the two layout slots and registers itself on the root. Dirty flags are set to 1, a
 * rebind is requested, and executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.RetryLayoutBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class WebScreenBinding extends WebScreenBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Ids begin at slot 2; slots 0 and 1 have no entry here and are cast to ConstraintLayout
        // and RelativeLayout.
        viewIds.put(R.id.view_empty_layout, 2);
        viewIds.put(R.id.text_view_title, 3);
        viewIds.put(R.id.ivBack, 4);
        viewIds.put(R.id.view_divider, 5);
        viewIds.put(R.id.webView, 6);
        viewIds.put(R.id.loading_view, 7);
    }

    public WebScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
    }

    private WebScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindRetryLayout is static because it runs inside the super argument list, before this
        // object exists, where Java forbids instance calls.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ProgressBar) bindings[7], (TextView) bindings[3], (View) bindings[5], bindRetryLayout((View) bindings[2]), (WebView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the optional included retry layout, which must contain btn_retry.
    private static RetryLayoutBinding bindRetryLayout(View view) {
        // A missing empty-layout view yields a null retry binding rather than an error.
        if (view != null) {
            TextView retry = null;
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                // Searches each direct child's subtree in order and stops at the first match. The
                // view itself is not checked, and a view that is not a ViewGroup leaves retry
                // null, so the check below throws.
                for (int i = 0; i < childCount; i++) {
                    retry = viewGroup.getChildAt(i).findViewById(R.id.btn_retry);
                    if (retry != null) {
                        break;
                    }
                }
            }

            if (retry == null) {
                throw new NullPointerException(
                        "Missing required view with ID: "
                                + view.getResources().getResourceName(R.id.btn_retry));
            }
            // The cast throws ClassCastException if the included root is not a LinearLayout.
            return new RetryLayoutBinding((LinearLayout) view, retry);
        }
        return null;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
