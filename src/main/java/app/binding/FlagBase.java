package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two constructors serve the image-text-image row and the text-only item. Neither keeps the views
 * it receives.
 */
public abstract class FlagBase extends ViewDataBinding {

    public FlagBase(Object obj, View view, int i, ImageView imageLeft, ImageView imageRight, TextView textView) {
        super(obj, view, i);
    }

    public FlagBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
    }
}
