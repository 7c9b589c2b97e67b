/*
 * Builds the binding for a layout that holds a Lottie animation view and a text view. The public
 * constructor has ViewDataBinding.mapBindings collect the views, and the private one passes them
 * to AnimationViewBinding. No variables are bound, so the binding cycle only moves the dirty flag
 * from set to cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class AnimationAcceptBinding extends AnimationViewBinding {

  /**
   * Maps each view id to an array slot. Slot 0 holds the root, so every index here must stay below
   * the slot count handed to mapBindings, which is 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 1);
    sViewsWithIds.put(R.id.tv_accept_continue, 2);
  }

  public long mDirtyFlags = -1L;

  public AnimationAcceptBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private AnimationAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
