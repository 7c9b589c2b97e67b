package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorBase extends ViewDataBinding {
    public static final int defaultValue = 0;

    public final TextView titleView;
    public final TextView button;
    public final ConstraintLayout layout;

    /**
     * Only the views passed as button, container and titleView are stored. The other parameters
     * are not kept.
     */
    public ErrorBase(Object _bindingComponent, View _root, int _localFieldCount, TextView button, ImageView image, ConstraintLayout container, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.button = button;
        this.layout = container;
    }

}
