package com.bouncebackstudio.wildanimalsframes;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {
   @Test
   public void opensWithItsLayout() {
      ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
      assertNotNull(activity.findViewById(R.id.choose_button));
      assertNotNull(activity.findViewById(R.id.fl_adplaceholder_main));
   }
}
