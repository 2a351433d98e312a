/*
 * Handles a loaded object of type j. It shows the activity's card and ad layout and destroys the
 * previous nativeAd through its l3 field a, passing any RemoteException to d.i1. It then stores
 * the new object, inflates ad_unified_layout, fills it with NativeAdPopulator and swaps it into
 * the fl_adplaceholder_main frame.
 */
package app.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import b.c.b.a.a.r.j;
import b.c.b.a.b.k.d;
import b.c.b.a.e.a.l3;

import com.bouncebackstudio.wildanimalsframes.ChooseActivity;
import com.bouncebackstudio.wildanimalsframes.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ChooseAdListener implements j.a_2 {
   public final ChooseActivity activity;

   public ChooseAdListener(ChooseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(j unifiedNativeAd) {
      activity.cardView.setVisibility(View.VISIBLE);
      activity.adLayout.setVisibility(View.VISIBLE);
      if (activity.nativeAd != null) {
         try {
            ((l3) activity.nativeAd).a.destroy();
         } catch (RemoteException e) {
            d.i1("", e);
         }
      }
      activity.nativeAd = unifiedNativeAd;
      FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder_main);

      UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
            .inflate(R.layout.ad_unified_layout, null);

      // nativeAd was just set from the argument, so this is false only when a null arrives; a
      // missing frame leaves the ad stored and populated but not shown.
      if (activity.nativeAd != null) {
         new NativeAdPopulator(unifiedNativeAd, adView);
         if (frameLayout == null) return;
         frameLayout.removeAllViews();
         frameLayout.addView(adView);
      }
   }
}
