/*
 * Splash screen that plays a Lottie animation with a listener attached and schedules hideRunnable
 * two seconds after creation.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import listener.SplashAnimationListener;
import app.action.ScreenAction;
import app.base.BaseActivity;
import app.binding.AnimationViewBinding;

public class SplashActivity extends BaseActivity<AnimationViewBinding> {

  public Handler handler;
  /**
   * Created once with the activity, so onDestroy removes the same instance that onCreate posted.
   */
  public final Runnable hideRunnable = new ScreenAction(this, 3);

  public boolean navigated = false;

  @Override
  public void onBackPressed() {
    // Once navigated is true, back presses are ignored.
    if(navigated) return;
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    handler = new Handler();
    // The runnable fires after 2000 ms unless onDestroy removes it first, which keeps it from
    // running on a destroyed activity.
    handler.postDelayed(hideRunnable, 2000);
    LottieAnimationView animationView = binding.animationView;
    // Listens to the animation through its animator
    animationView.addAnimatorListener(new SplashAnimationListener(this));
  }

  @Override
  public void onDestroy() {
    if (handler != null && hideRunnable != null)
      handler.removeCallbacks(hideRunnable);
    super.onDestroy();
  }

  @Override
  public Toolbar getToolbar() {
    return null;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.acitvity_splash;
  }
}
