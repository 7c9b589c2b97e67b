/*
 * Binds a row with two images and one text view on top of FlagBase, using the same dirty-flag
 * cycle as the other bindings here: the constructor sets the flag and requests a rebind, and
 * executeBindings clears it.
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

public class FlagRowBinding extends FlagBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivFlag, 1);
        viewIds.put(R.id.tvFlag, 2);
        viewIds.put(R.id.ivRight, 3);
    }

    public FlagRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, then ivFlag, tvFlag and ivRight at 1, 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIds));
    }

    private FlagRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivFlag (slot 1) goes to imageLeft and ivRight (slot 3) goes to imageRight, so slot order
        // differs from argument order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
