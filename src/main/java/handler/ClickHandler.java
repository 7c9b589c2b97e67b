/*
 * Finishes its activity on every click; onClick never reads which, so the value passed to the
 * constructor changes nothing.
 */
package handler;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen, whatever which is.
 */
public final class ClickHandler
implements View.OnClickListener {
    public final int which;
    public final Activity activity;

    public ClickHandler(Activity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
