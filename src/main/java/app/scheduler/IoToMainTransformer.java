/*
 * Meant for Single.compose(INSTANCE); it holds no state, so the one instance serves every stream.
 */
package app.scheduler;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
public final class IoToMainTransformer
implements SingleTransformer {
    public static final IoToMainTransformer INSTANCE = new IoToMainTransformer();

    @Override
    public final SingleSource apply(Single upstream) {
        // Errors arrive on the main thread as well as results, so both kinds of callback may touch
        // views.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
