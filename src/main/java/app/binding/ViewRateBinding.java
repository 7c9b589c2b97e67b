package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.R;

/**
 * Binding for view_rate, a layout with no mapped views and no variables.
 */
public class ViewRateBinding extends ViewDataBinding {

  public ViewRateBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
