/*
 * Abstract base that keeps seven views of a layout as public final fields: the back image and six
 * text views. The constructor takes fifteen views in fixed order from SettingsBinding, passes the
 * binding component, root and local field count to ViewDataBinding, and stores those seven.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  /**
   * Filled from the view with id R.id.ivBack; the field name carries a 1 that the id lacks.
   */
  public final ImageView ivBack1;
  public final TextView textViewChangePassword;
  public final TextView textViewPolicy;
  public final TextView textViewTerms;
  public final TextView tvCurrentVersion;
  public final TextView tvExit;
  public final TextView tvRate;

  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consentIvAppIcon, ImageView iconHistory, ImageView iconPassword,
      ImageView iconPolicy, ImageView iconTerms, ImageView ivBack1, TextView textViewChangePassword,
      TextView textViewPolicy, TextView textViewTerms, TextView textViewTitle, TextView tvAppname,
      TextView tvCurrentVersion, TextView tvExit, TextView tvRate, LinearLayout vLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack1 = ivBack1;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewPolicy = textViewPolicy;
    this.textViewTerms = textViewTerms;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvExit = tvExit;
    this.tvRate = tvRate;
  }
}
