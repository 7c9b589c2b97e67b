/*
 * Base for FlagRowBinding and FlagTextBinding. Both constructors only forward the component, root
 * and field count to ViewDataBinding and keep none of the views passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBase extends ViewDataBinding {

    public FlagBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageRight, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FlagBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
