/*
 * Turns a two-finger twist into changes of the EditActivity rotation. A gesture starts when a
 * second finger goes down unless isSloppyGesture rejects it, and a sloppy start is checked again
 * on each move until it passes. Lifting a pointer or a cancel ends the gesture and resets its
 * state. While it runs, each accepted move adds the change in angle of the finger vector, in
 * degrees, to activity.rotation.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;

import com.bouncebackstudio.wildanimalsframes.EditActivity;

public class EditRotateGesture extends TwoFingerGestureDetector {

   public final RotateCallback callback;
   public boolean sloppyGesture;

   public interface RotateCallback {

   }

   public static class NoOpRotateCallback implements RotateCallback {

   }

   public EditRotateGesture(Context context, RotateCallback callback) {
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
               // While the start stays sloppy, the move only rechecks it and returns without
               // arming the gesture.
               sloppyGesture = isSloppyGesture(event);
               if (!sloppyGesture) {
                  callback.getClass();
                  gestureInProgress = true;
               }
               return;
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

            // The move is ignored when the pressure ratio drops to 0.67 or below, and prevEvent
            // stays, so the angle is later measured from the older event.
            if (currPressure / prevPressure > 0.67f) {
               // A previous vector (100, 0) at 0° and a current vector (0, 100) at 90° give −90,
               // so rotation grows by 90.
               float rotationDegreesDelta = (float) ((Math.atan2(prevFingerDiffY, prevFingerDiffX) -
                     Math.atan2(currFingerDiffY, currFingerDiffX)) * 180 / Math.PI);
               EditActivity activity = ((EditActivity.RotateListener) this.callback).activity;
               activity.rotation = activity.rotation - rotationDegreesDelta;
               prevEvent.recycle();
               prevEvent = MotionEvent.obtain(event);
            }
            break;

      }
   }

   /**
    * Clearing the flag makes each new gesture judge its own start.
    */
   @Override
   public void resetState() {
      super.resetState();
      sloppyGesture = false;
   }

}
