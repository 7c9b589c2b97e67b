/*
 * Binds the update screen. Six slots come from mapBindings: slot 0 is the root ConstraintLayout,
 * and slots 1 to 5 are the header, app icon, title, subtitle and button, which the private
 * constructor casts and passes to UpdateBase. State is one dirty-flag word, set in the constructor
 * and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class UpdateBinding extends UpdateBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.vHeader, 1);
        viewIds.put(R.id.ivAppIcon, 2);
        viewIds.put(R.id.tvHeaderTitle, 3);
        viewIds.put(R.id.tvHeaderSubtitle, 4);
        viewIds.put(R.id.btnUpdate, 5);
    }

    public UpdateBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the highest id slot, 5, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }

    private UpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by position: btnUpdate (5) is the button, tvHeaderTitle (3) fills
        // titleView and tvHeaderSubtitle (4) fills subtitleView.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings rather than calling it, so the flag set just above stays
        // non-zero and hasPendingBindings returns true until the rebind runs.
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
