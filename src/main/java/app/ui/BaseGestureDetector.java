/*
 * Routes each touch event to one of two subclass hooks, chosen by gestureInProgress, and keeps a
 * pair of pressures taken from prevEvent and the newest event. Subclasses set gestureInProgress
 * and prevEvent themselves. updateStateByEvent needs prevEvent to be non-null. resetState recycles
 * prevEvent, clears it and ends the gesture, so the next event goes to handleStartProgressEvent
 * again.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Feeds touch events to a gesture, keeping the previous and current pressures.
 */
public abstract class BaseGestureDetector {
   public final Context context;
   public boolean gestureInProgress;
   public MotionEvent prevEvent;
   public float prevPressure;
   public float currPressure;

   public BaseGestureDetector(Context context) {
      this.context = context;
   }

   public boolean onTouchEvent(MotionEvent event) {
      // Masking drops the pointer-index bits, so a second finger going down reaches the hooks as
      // plain ACTION_POINTER_DOWN whatever its index.
      final int action = event.getAction() & MotionEvent.ACTION_MASK;
      if (!gestureInProgress) {
         handleStartProgressEvent(action, event);
      } else {
         handleInProgressEvent(action, event);
      }
      // Always reports the event as consumed, including events that neither hook acts on.
      return true;
   }

   public abstract void handleStartProgressEvent(int action, MotionEvent event);

   public abstract void handleInProgressEvent(int action, MotionEvent event);

   public void updateStateByEvent(MotionEvent event) {
      final MotionEvent prev = prevEvent;
      // Pressure is read at the action index, which is 0 for ACTION_MOVE, so a move reports the
      // first pointer.
      prevPressure = prev.getPressure(prev.getActionIndex());
      currPressure = event.getPressure(event.getActionIndex());
   }

   public void resetState() {
      if (prevEvent != null) {
         prevEvent.recycle();
         prevEvent = null;
      }
      gestureInProgress = false;
   }
}
