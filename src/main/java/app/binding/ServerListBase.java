/*
 * Base for ServerListBinding that keeps the expandable list and the image view. The progress bar
 * and title view passed to the constructor are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServerListBase extends ViewDataBinding {
    public final ExpandableListView listView;
    public final ImageView imageView;

    public ServerListBase(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView listView, ImageView imageView, ProgressBar progressBar, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.imageView = imageView;
    }
}
