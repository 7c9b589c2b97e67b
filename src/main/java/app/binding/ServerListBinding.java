/*
 * Binds the server list screen. The public constructor maps views into a five-slot array, and the
 * private one hands them to ServerListBase by type and registers itself on the root. The dirty
 * flag is set and a rebind scheduled, then executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class ServerListBinding extends ServerListBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.text_view_title, 1);
        viewIds.put(R.id.ivBack, 2);
        viewIds.put(R.id.elvServer, 3);
        viewIds.put(R.id.pbLoading, 4);
    }

    public ServerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }

    private ServerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (elvServer) becomes listView and slot 2 (ivBack) becomes imageView. Slots 4 and 1
        // reach the base constructor, but it keeps neither.
        super(bindingComponent, root, 0, (ExpandableListView) bindings[3], (ImageView) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding on the root can
        // find it later.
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
