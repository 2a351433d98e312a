/*
 * Copies the headline, body and call-to-action texts of nativeAd into the ad view as soon as the
 * object is built. The view must contain ad_headline, ad_body and ad_call_to_action as TextViews.
 */
package app.ui;

import android.widget.TextView;

import b.c.b.a.a.r.j;

import com.bouncebackstudio.wildanimalsframes.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the ad view's headline, body and call to action from the ad.
 */
public class NativeAdPopulator {
   public NativeAdPopulator(j nativeAd, UnifiedNativeAdView adView) {
      ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
      ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
      ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(nativeAd.getCallToAction());
   }
}
