/*
 * Adds the vector between the two fingers to the base detector's state, for both the previous and
 * the current event. It also adds a test for touches near the screen edges. Each diff is pointer 1
 * minus pointer 0, so swapping the pointers flips the sign.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A gesture of two fingers; the finger differences are pointer 1 less pointer 0.
 */
public abstract class TwoFingerGestureDetector extends BaseGestureDetector {
   /**
    * Edge slop in pixels, already scaled for the display density by ViewConfiguration.
    */
   public final float edgeSlop;
   public float prevFingerDiffX;
   public float prevFingerDiffY;
   public float currFingerDiffX;
   public float currFingerDiffY;

   public TwoFingerGestureDetector(Context context) {
      super(context);
      edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
   }

   @Override
   public void updateStateByEvent(MotionEvent event) {
      super.updateStateByEvent(event);
      final MotionEvent prev = prevEvent;
      // Both events must carry at least two pointers. For example, fingers at x 100 and 200 give a
      // diff of 100, and at 200 and 100 a diff of -100.
      prevFingerDiffX = prev.getX(1) - prev.getX(0);
      prevFingerDiffY = prev.getY(1) - prev.getY(0);
      currFingerDiffX = event.getX(1) - event.getX(0);
      currFingerDiffY = event.getY(1) - event.getY(0);
   }

   /**
    * True when either finger lies within the edge slop of the display's edges.
    */
   public boolean isSloppyGesture(MotionEvent event) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      for (int p = 0; p < 2; p++) {
         // Raw coordinates are in screen space, so they compare directly with the display size
         // wherever the view sits.
         float x = event.getRawX(p);
         float y = event.getRawY(p);
         if (x < edgeSlop || y < edgeSlop
               || x > metrics.widthPixels - edgeSlop || y > metrics.heightPixels - edgeSlop) {
            return true;
         }
      }
      return false;
   }
}
