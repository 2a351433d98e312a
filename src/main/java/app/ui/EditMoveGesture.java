/*
 * Turns finger drags into moves of the EditActivity focus point. Each event's focal point is the
 * average of all pointer positions. The change from the stored prevEvent to the current event is
 * added to focusX and focusY, which are clamped to the screen with the bottom 200 units kept
 * clear. ACTION_DOWN must come first, because it stores the prevEvent that updateStateByEvent
 * reads; up or cancel resets the state.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.bouncebackstudio.wildanimalsframes.EditActivity;

public class EditMoveGesture extends BaseGestureDetector {
   /**
    * Shared by every instance: delta may point to this object, so delta must never be changed in
    * place.
    */
   public static final PointF ZERO_POINT = new PointF();

   public final MoveCallback callback;
   public PointF totalDelta = new PointF();
   public PointF midPoint;
   public PointF prevMidPoint;
   public PointF delta = new PointF();

   public interface MoveCallback {

   }

   public static class NoOpMoveCallback implements MoveCallback {

   }

   public EditMoveGesture(Context context, MoveCallback callback) {
      super(context);
      this.callback = callback;
   }


   @Override
   public void handleStartProgressEvent(int action, MotionEvent event) {
      switch (action) {
         case MotionEvent.ACTION_DOWN:
            resetState();
            prevEvent = MotionEvent.obtain(event);
            updateStateByEvent(event);
            break;

         case MotionEvent.ACTION_MOVE:
            // getClass() on the callback throws if it is null, so a missing callback fails when
            // the move starts.
            callback.getClass();
            gestureInProgress = true;
            break;
      }
   }

   @Override
   public void handleInProgressEvent(int action, MotionEvent event) {
      switch (action) {
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
            ((NoOpMoveCallback) callback).getClass();
            resetState();
            break;

         case MotionEvent.ACTION_MOVE:
            updateStateByEvent(event);
            // Moves apply only while the pressure ratio stays above 0.67; for example, 0.5 / 0.9 ≈
            // 0.56 is skipped and prevEvent is kept, so the next delta is measured from the older
            // event.
            if (currPressure / prevPressure > 0.67f) {
               EditActivity activity = ((EditActivity.MoveListener) callback).activity;
               float newFocalX = activity.focusX + delta.x;
               activity.focusX = newFocalX;
               float newFocalY = activity.focusY + delta.y;
               activity.focusY = newFocalY;
               if (newFocalX <= 0) {
                  activity.focusX = 0;
               }
               if (newFocalY <= 0) {
                  activity.focusY = 0;
               }
               if (newFocalX > activity.screenWidth) {
                  activity.focusX = activity.screenWidth;
               }
               // With screenHeight 1920, focusY 1700 moved by 50 gives 1750, which is clamped to
               // 1720.
               if (newFocalY > activity.screenHeight - 200) {
                  activity.focusY = activity.screenHeight - 200;
               }
               // The old snapshot is recycled before being replaced, so the next delta starts from
               // this event.
               prevEvent.recycle();
               prevEvent = MotionEvent.obtain(event);
            }
            break;

      }
   }


   @Override
   public void updateStateByEvent(MotionEvent event) {
      super.updateStateByEvent(event);

      final MotionEvent prev = prevEvent;
      midPoint = determineFocalPoint(event);
      prevMidPoint = determineFocalPoint(prev);
      final boolean invalidPointerCount = prev.getPointerCount() != event.getPointerCount();
      // When a finger is added or lifted, the pointer counts differ and the move counts as zero,
      // so the focal point does not jump.
      delta = invalidPointerCount ? ZERO_POINT : new PointF(
            midPoint.x - prevMidPoint.x,
            midPoint.y - prevMidPoint.y
      );
      totalDelta.x += delta.x;
      totalDelta.y += delta.y;
   }

   /**
    * Pointers at (100, 200) and (300, 400) give (200, 300).
    */
   public final PointF determineFocalPoint(MotionEvent event) {
      float x = 0;
      float y = 0;

      int pCount = event.getPointerCount();
      for (int j = 0; j < pCount; j++) {
         x += event.getX(j);
         y += event.getY(j);
      }

      x = x / pCount;
      y = y / pCount;

      return new PointF(x, y);
   }

}
