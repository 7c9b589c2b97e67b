/*
 * Holds views for an item layout. Of the eleven views passed in, it keeps the text view, the five
 * numbered icons and the root layout, while the guideline, icon, strengthIcon and subtitle are not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ServerItemBase extends ViewDataBinding {
    public final TextView textView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final ConstraintLayout rootLayout;
    /**
     * Parameters are positional: a subclass must pass views in exactly this order, since seven
     * share the AppCompatImageView type and a swap among them would still compile.
     */
    public ServerItemBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, Guideline end, AppCompatImageView icon, AppCompatImageView strengthIcon, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, TextView subtitle, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.rootLayout = rootLayout;
    }
}
