/*
 * Creates the binding for a layout with fifteen mapped views. ViewDataBinding.mapBindings fills a
 * sixteen-slot array from sViewsWithIds, and the private constructor casts each slot to its
 * expected type. It then passes the views to SettingsBaseBinding in that class's parameter order.
 * With no variables to bind, the rebind requested at the end of construction only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

public class SettingsBinding extends SettingsBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_title, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.vLogo, 3);
    sViewsWithIds.put(R.id.consent_iv_app_icon, 4);
    sViewsWithIds.put(R.id.tv_appname, 5);
    sViewsWithIds.put(R.id.tv_current_version, 6);
    sViewsWithIds.put(R.id.icon_terms, 7);
    sViewsWithIds.put(R.id.text_view_terms, 8);
    sViewsWithIds.put(R.id.icon_password, 9);
    sViewsWithIds.put(R.id.text_view_change_password, 10);
    sViewsWithIds.put(R.id.icon_history, 11);
    sViewsWithIds.put(R.id.tvRate, 12);
    sViewsWithIds.put(R.id.icon_policy, 13);
    sViewsWithIds.put(R.id.text_view_policy, 14);
    sViewsWithIds.put(R.id.tvExit, 15);
  }

  public long mDirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sViewsWithIds));
  }

  // Receives the views already mapped from the layout
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are read out of numeric order to fit the parameter list. For instance, slot 4
      // (consent_iv_app_icon) comes first and slot 2 (ivBack) sixth, landing in ivBack1. A cast
      // throws ClassCastException if the view type at a slot changes in the layout.
      super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[12], (LinearLayout) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil.getBinding
    // finds it.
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
