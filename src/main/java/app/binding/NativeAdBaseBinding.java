package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the native ad layout. Only the views assigned below become fields.
 */
public abstract class NativeAdBaseBinding extends ViewDataBinding {

  public final ImageView ivAppAdmobIcon;
  public final FrameLayout nativeAdAppAdmob;
  public final TextView nativeAdCallToAction;
  public final TextView nativeAdCallToActionAppAdmob;
  public final TextView nativeAdReviewAppAdmob;
  public final TextView nativeAdReviewGam;
  public final TextView nativeAdSocialContext;
  public final TextView nativeAdSocialContextAppAdmob;
  public final TextView nativeAdSocialContextFb;
  public final TextView nativeAdSponsored;
  public final TextView nativeAdSponsoredAppAdmob;
  public final TextView nativeAdTitles;
  public final TextView nativeAdTitlesAppAdmob;
  public final TextView nativeIconTextView;
  public final TextView nativeMediaViewTextView;
  public final CardView vFbIcon;
  public final CardView vFbImg;

  /**
   * Parameters are positional, and most of them are TextViews. A subclass that passes two of them
   * in swapped positions binds them to the wrong fields without any error, so the order has to
   * match exactly.
   */
  public NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppAdmobIcon, FrameLayout nativeAdAppAdmob, TextView nativeAdBodyAppAdmob,
      TextView nativeAdBodyFb, TextView nativeAdBodyGam, TextView nativeAdCallToAction,
      TextView nativeAdCallToActionAppAdmob, TextView nativeAdCallToActionFb,
      TextView nativeAdCallToActionGam, TextView nativeAdPrice, TextView nativeAdReview,
      TextView nativeAdReviewAppAdmob, TextView nativeAdReviewFb, TextView nativeAdReviewGam,
      TextView nativeAdSocialContext, TextView nativeAdSocialContextAppAdmob,
      TextView nativeAdSocialContextFb, TextView nativeAdSocialContextGam,
      TextView nativeAdSponsored, TextView nativeAdSponsoredAppAdmob, TextView nativeAdSponsoredFb,
      TextView nativeAdSponsoredGam, TextView nativeAdTitles, TextView nativeAdTitlesAppAdmob,
      TextView nativeAdTitlesFb, TextView nativeAdTitlesGam, TextView nativeIconTextView,
      TextView nativeMediaViewTextView, ConstraintLayout vAppAdmobBottom,
      ConstraintLayout vAppAdmobCta, ConstraintLayout vAppAdmobMiddle,
      ConstraintLayout vAppAdmobRatingPrice, ConstraintLayout vAppAdmobReview,
      ConstraintLayout vAppAdmobSponsored, CardView vFbIcon, CardView vFbImg,
      ConstraintLayout vGamBottom, ConstraintLayout vGamCta, ConstraintLayout vGamIcon,
      ConstraintLayout vGamInfo, ConstraintLayout vGamMedia, ConstraintLayout vGamTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppAdmobIcon = ivAppAdmobIcon;
    this.nativeAdAppAdmob = nativeAdAppAdmob;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdCallToActionAppAdmob = nativeAdCallToActionAppAdmob;
    this.nativeAdReviewAppAdmob = nativeAdReviewAppAdmob;
    this.nativeAdReviewGam = nativeAdReviewGam;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSocialContextAppAdmob = nativeAdSocialContextAppAdmob;
    this.nativeAdSocialContextFb = nativeAdSocialContextFb;
    this.nativeAdSponsored = nativeAdSponsored;
    this.nativeAdSponsoredAppAdmob = nativeAdSponsoredAppAdmob;
    this.nativeAdTitles = nativeAdTitles;
    this.nativeAdTitlesAppAdmob = nativeAdTitlesAppAdmob;
    this.nativeIconTextView = nativeIconTextView;
    this.nativeMediaViewTextView = nativeMediaViewTextView;
    this.vFbIcon = vFbIcon;
    this.vFbImg = vFbImg;
  }
}
