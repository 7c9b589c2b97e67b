/*
 * Abstract base that takes a long, fixed-order list of views from a subclass and keeps seventeen
 * of them as public final fields. Most come in pairs, each value view matched by a Fake twin, such
 * as tvIpValue with tvIpValueFake and vData with vDataFake. The others are the back image, a
 * loading frame and an error text. The constructor hands the binding component, root and local
 * field count to ViewDataBinding before it stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the My IP layout. Only the views assigned below become fields.
 */
public abstract class NativeAdBaseBinding extends ViewDataBinding {

  public final ImageView ivBack;
  public final FrameLayout layoutLoading;
  public final TextView tvCityValue;
  public final TextView tvCityValueFake;
  /**
   * tvError has no Fake twin, unlike the value text views around it.
   */
  public final TextView tvError;
  public final TextView tvIpCountryCodeValue;
  public final TextView tvIpCountryCodeValueFake;
  public final TextView tvIpCountryNameValue;
  public final TextView tvIpCountryNameValueFake;
  public final TextView tvIpValue;
  public final TextView tvIpValueFake;
  public final TextView tvTimezoneValue;
  public final TextView tvTimezoneValueFake;
  public final TextView tvZipValue;
  public final TextView tvZipValueFake;
  public final CardView vData;
  public final CardView vDataFake;

  /**
   * Arguments are matched by position only, and most are TextView or ConstraintLayout. A subclass
   * that passes them out of order still compiles but fills the fields with the wrong views. The
   * list is sorted alphabetically by name, which shows where a new parameter belongs.
   */
  public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutLoading, TextView textViewTitle,
      TextView tvCity, TextView tvCityFake, TextView tvCityValue,
      TextView tvCityValueFake, TextView tvCountryCode,
      TextView tvCountryCodeFake, TextView tvCountryName, TextView tvCountryNameFake,
      TextView tvError, TextView tvIp, TextView tvIpCountryCodeValue,
      TextView tvIpCountryCodeValueFake, TextView tvIpCountryNameValue,
      TextView tvIpCountryNameValueFake, TextView tvIpFake,
      TextView tvIpValue, TextView tvIpValueFake, TextView tvTimezone,
      TextView tvTimezoneFake, TextView tvTimezoneValue, TextView tvTimezoneValueFake,
      TextView tvZip, TextView tvZipFake, TextView tvZipValue,
      TextView tvZipValueFake, ConstraintLayout vCity,
      ConstraintLayout vCityFake, ConstraintLayout vCountryCode,
      ConstraintLayout vCountryCodeFake, ConstraintLayout vCountryName,
      ConstraintLayout vCountryNameFake, CardView vData, CardView vDataFake,
      ConstraintLayout vLocalIp, ConstraintLayout vLocalIpFake, ConstraintLayout vTimezone,
      ConstraintLayout vTimezoneFake, ConstraintLayout vZip, ConstraintLayout vZipFake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.tvCityValue = tvCityValue;
    this.tvCityValueFake = tvCityValueFake;
    this.tvError = tvError;
    this.tvIpCountryCodeValue = tvIpCountryCodeValue;
    this.tvIpCountryCodeValueFake = tvIpCountryCodeValueFake;
    this.tvIpCountryNameValue = tvIpCountryNameValue;
    this.tvIpCountryNameValueFake = tvIpCountryNameValueFake;
    this.tvIpValue = tvIpValue;
    this.tvIpValueFake = tvIpValueFake;
    this.tvTimezoneValue = tvTimezoneValue;
    this.tvTimezoneValueFake = tvTimezoneValueFake;
    this.tvZipValue = tvZipValue;
    this.tvZipValueFake = tvZipValueFake;
    this.vData = vData;
    this.vDataFake = vDataFake;
  }
}
