/*
 * Creates the binding for a layout with nineteen mapped views. ViewDataBinding.mapBindings fills a
 * twenty-slot array using sViewsWithIds, and the private constructor casts each slot and passes it
 * to HomeBaseBinding. The root is then tagged with this binding and the dirty flag is set before a
 * rebind is requested. executeBindings has no expressions to evaluate, so it only clears the flag
 * that hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class HomeBinding extends HomeBaseBinding {

  /**
   * Slot numbers must be unique and below the array size. For example, R.id.ivOnOff goes to slot
   * 12, which the private constructor reads back as the ivOnOff argument.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vToolbar, 1);
    sViewsWithIds.put(R.id.ivMenu, 2);
    sViewsWithIds.put(R.id.ivMoreApp, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.vCountry, 5);
    sViewsWithIds.put(R.id.ivCountry, 6);
    sViewsWithIds.put(R.id.tvCountry, 7);
    sViewsWithIds.put(R.id.ivDown, 8);
    sViewsWithIds.put(R.id.vOnOffVpn, 9);
    sViewsWithIds.put(R.id.btControl, 10);
    sViewsWithIds.put(R.id.pbLoading, 11);
    sViewsWithIds.put(R.id.ivOnOff, 12);
    sViewsWithIds.put(R.id.vLocation, 13);
    sViewsWithIds.put(R.id.ivLocation, 14);
    sViewsWithIds.put(R.id.ivNext, 15);
    sViewsWithIds.put(R.id.vExitAds, 16);
    sViewsWithIds.put(R.id.native_exit_ads, 17);
    sViewsWithIds.put(R.id.view_divider, 18);
    sViewsWithIds.put(R.id.tv_exit, 19);
  }

  /**
   * Holds pending work and is guarded by this object's monitor. It starts at -1, is set to 1 while
   * construction finishes, and becomes 0 once executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[14], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[15], (TextView) bindings[12], (FrameLayout) bindings[17], (ProgressBar) bindings[11], (TextView) bindings[7], (TextView) bindings[19], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[16], (CardView) bindings[13], (CardView) bindings[9], (ConstraintLayout) bindings[1], (View) bindings[18]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, which is where
    // DataBindingUtil.getBinding looks it up.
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
