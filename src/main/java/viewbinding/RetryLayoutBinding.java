package viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The included retry layout: its root and its retry button.
 */
public final class RetryLayoutBinding {
    public final LinearLayout root;
    public final TextView btnRetry;

    public RetryLayoutBinding(LinearLayout root, TextView btnRetry) {
        this.root = root;
        this.btnRetry = btnRetry;
    }
}
