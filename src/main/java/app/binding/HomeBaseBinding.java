/*
 * Abstract base that keeps eleven of a layout's views as public final fields, so callers can reach
 * them directly. HomeBinding maps the views from the layout and supplies every one of them in a
 * fixed parameter order. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

  public final ConstraintLayout btControl;
  public final ImageView ivBack;
  public final ImageView ivCountry;
  public final ImageView ivMenu;
  public final ImageView ivMoreApp;
  /**
   * This is declared as a TextView even though its name starts with iv; HomeBinding casts slot 12
   * to TextView to fill it.
   */
  public final TextView ivOnOff;
  public final ProgressBar pbLoading;
  public final TextView tvCountry;
  public final ConstraintLayout vCountry;
  public final CardView vLocation;
  public final CardView vOnOffVpn;

  /**
   * Parameters are matched by position and many share a type, so two swapped arguments still
   * compile but wire the wrong view. They run in alphabetical order by name, which shows where a
   * new one belongs.
   */
  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btControl, ImageView ivBack, ImageView ivCountry, ImageView ivDown,
      ImageView ivLocation, ImageView ivMenu, ImageView ivMoreApp, ImageView ivNext,
      TextView ivOnOff, FrameLayout nativeExitAds, ProgressBar pbLoading, TextView tvCountry,
      TextView tvExit, ConstraintLayout vCountry, ConstraintLayout vExitAds, CardView vLocation,
      CardView vOnOffVpn, ConstraintLayout vToolbar, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btControl = btControl;
    this.ivBack = ivBack;
    this.ivCountry = ivCountry;
    this.ivMenu = ivMenu;
    this.ivMoreApp = ivMoreApp;
    this.ivOnOff = ivOnOff;
    this.pbLoading = pbLoading;
    this.tvCountry = tvCountry;
    this.vCountry = vCountry;
    this.vLocation = vLocation;
    this.vOnOffVpn = vOnOffVpn;
  }
}
