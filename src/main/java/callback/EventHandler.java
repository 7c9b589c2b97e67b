/*
 * An Rx Consumer whose which value chooses the response; the event value itself is never read.
 */
package callback;

import io.reactivex.functions.Consumer;
import vpn.vpn2022.vpn2023.vpnfree.vpnmaster.home.HomeActivity;

/**
 * which 5: each connectivity event has the home screen load the proxy list.
 */
public final class EventHandler
implements Consumer {
    public final int which;
    public final HomeActivity activity;

    public EventHandler(HomeActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) {
        switch (which) {
            case 5: {
                // Reloads on every event, repeats included. Any which other than 5 makes accept do
                // nothing.
                this.activity.presenter.loadProxies(this.activity);
                return;
            }
        }
    }
}
