/*
 * Robolectric tests of ShareActivity, which open() starts with a fixed file: URI as its data, run
 * against the ad SDK stubs. One test reads the native ad card's headline while online, then
 * removes the active network and expects a new activity to hide the card. The other counts
 * ad-loaded events from EditActivityTest.receiveAdLoaded around a share tap, then unwraps the
 * chooser intent that follows.
 */
package com.bouncebackstudio.wildanimalsframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
   final Application app = RuntimeEnvironment.getApplication();
   final Uri picture = Uri.parse("file:///sdcard/Pictures/frame.png");

   ShareActivity open() {
      Intent intent = new Intent(app, ShareActivity.class).setData(picture);
      return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
   }

   @Test
   public void theCardShowsTheTestAdOnlineAndIsInvisibleOffline() {
      TextView headline = open().findViewById(R.id.fl_adplaceholder_main).findViewById(R.id.ad_headline);
      assertEquals("Test ad", headline.getText().toString());
      // With no active network info, the stubs' online check returns false for the next activity
      // built.
      shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
      assertEquals(View.INVISIBLE, open().cardView.getVisibility());
   }

   @Test
   public void shareShowsTheLoadedInterstitialThenSendsThePicture() {
      List<Boolean> received = EditActivityTest.receiveAdLoaded();
      ShareActivity activity = open();
      // Drains posted callbacks so the load made on opening has been reported.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(true), received);
      activity.findViewById(R.id.share_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(true, true), received);
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      // The chooser carries the send intent in EXTRA_INTENT; this typed getParcelableExtra exists
      // from API 33.
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("image/png", send.getType());
      assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
   }
}
