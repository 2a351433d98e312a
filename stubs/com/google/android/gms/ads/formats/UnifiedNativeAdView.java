// Stand-in for the ad SDK's native ad view: a plain FrameLayout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
   public UnifiedNativeAdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
