/*
 * Abstract base for the animation layout's binding: it passes the binding component, root and
 * local field count to ViewDataBinding and keeps the Lottie view as the public animationView
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationViewBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public AnimationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView tvAcceptContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
