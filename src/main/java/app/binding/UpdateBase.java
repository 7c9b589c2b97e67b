/*
 * Base for UpdateBinding that keeps only the button and the title view. The icon, subtitle and
 * header layout arrive as arguments but are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateBase extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatButton button;
    public final TextView titleView;


    public UpdateBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ImageView iconImage, TextView titleView, TextView subtitleView, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
    }
}
