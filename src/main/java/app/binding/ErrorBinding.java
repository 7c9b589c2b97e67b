/*
 * Binds the error layout. The public constructor maps views into a five-slot array, and the
 * private one casts each slot into ErrorBase's parameter order, clears the root layout's tag and
 * registers itself on the root. The dirty-flag word is set to 1 and a rebind is requested.
 * executeBindings clears it, and hasPendingBindings reports any non-zero value as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class ErrorBinding extends ErrorBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.image_view_error, 1);
        viewIds.put(R.id.text_view_error_title, 2);
        viewIds.put(R.id.text_view_error_message, 3);
        viewIds.put(R.id.button_action, 4);
    }

    public ErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (text_view_error_title) fills titleView and slot 3 (text_view_error_message)
        // fills subtitleView, while slot 0, the root ConstraintLayout, becomes layout.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);

        layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
