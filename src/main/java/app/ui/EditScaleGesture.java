/*
 * Turns a two-finger vertical drag into changes of the EditActivity alpha. Start and end follow
 * the same sloppy-start rules as EditRotateGesture, and isSloppyGesture also rejects finger pairs
 * whose vector is not close to horizontal. Each accepted move adds the change in the midpoint Y of
 * the first two pointers to alpha, clamped to 0..255.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;

import com.bouncebackstudio.wildanimalsframes.EditActivity;

public class EditScaleGesture extends TwoFingerGestureDetector {

   public final ScaleCallback callback;

   public boolean sloppyGesture;

   /**
    * Midpoint Y of pointers 0 and 1 in prevEvent and in the current event, set by
    * updateStateByEvent and zeroed by resetState.
    */
   public float prevY;
   public float currY;

   public interface ScaleCallback {

   }

   public static class NoOpScaleCallback implements ScaleCallback {

   }

   public EditScaleGesture(Context context, ScaleCallback callback) {
      super(context);
      this.callback = callback;
   }

   @Override
   public void handleStartProgressEvent(int action, MotionEvent event) {
      switch (action) {
         case MotionEvent.ACTION_POINTER_DOWN:
            resetState();
            this.prevEvent = MotionEvent.obtain(event);
            updateStateByEvent(event);

            sloppyGesture = isSloppyGesture(event);

            if (!sloppyGesture) {
               callback.getClass();
               gestureInProgress = true;
            }
            break;

         case MotionEvent.ACTION_MOVE:
            if (sloppyGesture) {
               sloppyGesture = isSloppyGesture(event);
               if (!sloppyGesture) {
                  callback.getClass();
                  gestureInProgress = true;
               }
            }
            break;

      }

   }

   @Override
   public void handleInProgressEvent(int action, MotionEvent event) {
      switch (action) {
         case MotionEvent.ACTION_POINTER_UP:
            updateStateByEvent(event);
            if (!sloppyGesture) {
               callback.getClass();
            }
            resetState();
            break;

         case MotionEvent.ACTION_CANCEL:
            if (!sloppyGesture) {
               callback.getClass();
            }
            resetState();
            break;

         case MotionEvent.ACTION_MOVE:
            updateStateByEvent(event);

            if (currPressure / prevPressure > 0.67f) {
               // Moves of 0.5 or less keep prevEvent, so small steps add up until they pass the
               // threshold.
               if (Math.abs(currY - prevY) > .5f) {
                  EditActivity activity = ((EditActivity.ScaleListener) this.callback).activity;
                  // For example, alpha 200 plus 80 gives 280 and is clamped to 255; a change of
                  // 0.7 truncates to no change, yet prevEvent is still replaced, so that fraction
                  // is lost.
                  activity.alpha = (int) (activity.alpha + (currY - prevY));
                  if (activity.alpha > 255) {
                     activity.alpha = 255;
                  } else if (activity.alpha < 0) {
                     activity.alpha = 0;
                  }
                  prevEvent.recycle();
                  prevEvent = MotionEvent.obtain(event);
               }
            }
            break;

      }

   }

   @Override
   public void resetState() {
      super.resetState();
      sloppyGesture = false;
      prevY = 0;
      currY = 0;
   }

   @Override
   public void updateStateByEvent(MotionEvent event) {
      super.updateStateByEvent(event);
      final MotionEvent prev = prevEvent;
      // Both events must hold at least two pointers, since indices 0 and 1 are read.
      prevY = (prev.getY(0) + prev.getY(1)) / 2;
      currY = (event.getY(0) + event.getY(1)) / 2;
   }

   @Override
   public boolean isSloppyGesture(MotionEvent event) {
      if (super.isSloppyGesture(event)) {
         return true;
      }

      // Only a roughly vertical two-finger drag counts as a valid gesture
      double angle = Math.abs(Math.atan2(currFingerDiffY, currFingerDiffX));
      // The valid bands are about 0 to 20° and 160 to 180°, bounds excluded: fingers at (100, 500)
      // and (400, 520) give about 0.067 radians and pass, while an exactly horizontal vector,
      // angle 0 or π, is rejected.
      return !((0.f < angle && angle < 0.35f) || (2.79f < angle && angle < Math.PI));
   }
}
