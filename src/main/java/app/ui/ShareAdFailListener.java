/*
 * On callback c, whatever the error code, hides the ShareActivity cardView as INVISIBLE, so the
 * card keeps its layout space.
 */
package app.ui;

import android.view.View;

import b.c.b.a.a.b_2;

import com.bouncebackstudio.wildanimalsframes.ShareActivity;

public class ShareAdFailListener extends b_2 {
   public final ShareActivity activity;

   public ShareAdFailListener(ShareActivity activity) {
      this.activity = activity;
   }

   @Override
   public void c(int errorCode) {
      activity.cardView.setVisibility(View.INVISIBLE);
   }

}
