/*
 * Drives ChooseActivity under Robolectric. Online, the ad card must show the test headline, and a
 * later delivery must replace the stored ad. Offline, the card must be invisible. A picker cancel
 * must start nothing, a picked Uri must reach EditActivity unchanged, and the my-work button must
 * open SavedWorkActivity.
 */
package com.bouncebackstudio.wildanimalsframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ui.ChooseAdListener;
import b.c.b.a.e.a.l3;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {
   ChooseActivity open() {
      return Robolectric.buildActivity(ChooseActivity.class).setup().get();
   }

   @Test
   public void onlineTheCardShowsTheTestAdAndALaterAdReplacesIt() {
      ChooseActivity activity = open();
      // Online, the ad layout is visible and the headline inside fl_adplaceholder_main holds the
      // served text.
      assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
      TextView headline = activity.findViewById(R.id.fl_adplaceholder_main).findViewById(R.id.ad_headline);
      assertEquals("Test ad", headline.getText().toString());
      l3 first = (l3) activity.nativeAd;
      l3 second = new l3();
      // Delivering a second l3 through ChooseAdListener.a must set the first one's a.destroyed and
      // store the second in nativeAd.
      new ChooseAdListener(activity).a(second);
      assertTrue(first.a.destroyed);
      assertEquals(second, activity.nativeAd);
   }

   @Test
   public void offlineTheCardIsInvisible() {
      Context context = RuntimeEnvironment.getApplication();
      // A null active network stands for being offline, the case in which cardView must be
      // INVISIBLE.
      shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
      assertEquals(View.INVISIBLE, open().cardView.getVisibility());
   }

   @Test
   public void aPickedPhotoOpensTheEditorAndACancelOpensNothing() {
      ChooseActivity activity = open();
      ShadowActivity shadow = shadowOf(activity);
      activity.findViewById(R.id.choose_button).performClick();
      Intent pick = shadow.getNextStartedActivity();
      assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
      assertEquals("image/*", pick.getType());
      // A cancel with no data must start no activity.
      shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
      assertNull(shadow.getNextStartedActivity());
      // The Uri must come through unchanged as the data of the EditActivity intent.
      Uri photo = Uri.parse("content://media/external/images/media/7");
      shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
      Intent edit = shadow.getNextStartedActivity();
      assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
      assertEquals(photo, edit.getData());
   }

   @Test
   public void myWorkOpensSavedWork() {
      ChooseActivity activity = open();
      activity.findViewById(R.id.my_work_button).performClick();
      assertEquals(SavedWorkActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
   }
}
