/*
 * Responds to b_2 callbacks for ShareActivity: b builds a new d request through d.a_2 and passes
 * it to interstitialAd.a, f sends the AdloadNotification broadcast, and c, g and h do nothing.
 */
package app.ui;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b.c.b.a.a.b_2;
import b.c.b.a.a.d;

import com.bouncebackstudio.wildanimalsframes.ShareActivity;

public class ShareAdLoader extends b_2 {
   public final ShareActivity activity;

   public ShareAdLoader(ShareActivity activity) {
      this.activity = activity;
   }

   @Override
   public void b() {
      // Get request here
      d.a_2 builder = new d.a_2();
      // Each request gets the same fixed string added to the builder's a.d list before b() builds
      // it.
      builder.a.d.add("f74d5238defbc72456598228ad6c28df");
      d adRequest = builder.b();
      activity.interstitialAd.a(adRequest);
   }

   @Override
   public void c(int errorCode) {
   }

   @Override
   public void f() {
      // Broadcasts AdloadNotification with adloaded=true through the local broadcast manager so
      // that receivers of that action are notified.
      Intent intent = new Intent("AdloadNotification");
      intent.putExtra("adloaded", true);
      LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
   }

   @Override
   public void g() {
   }

   @Override
   public void h() {
   }

}
