// Stand-in for the support library's fragment transition adapter base class.
package a.l.a;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class x {
   public abstract boolean e(Object transition);

   public abstract Object f(Object transition);

   public abstract Object t(Object transition);

   public abstract Object k(Object transition1, Object transition2, Object transition3);

   public abstract void p(Object transition, Rect epicenter);

   public abstract void q(Object transition, View view);

   public abstract void s(Object transition, ArrayList<View> sceneRoot, ArrayList<View> endTargets);

   public abstract void a(Object transition, View view);

   public abstract void b(Object transition, ArrayList<View> views);

   public abstract void c(ViewGroup sceneRoot, Object transition);

   public abstract void m(Object transition, ArrayList<View> views, ArrayList<View> newViews);

   public abstract void r(Object transition, View nonExistentView, ArrayList<View> siblingViews);

   public abstract void l(Object transition, View view);

   public abstract void n(Object transition, View arrowView, ArrayList<View> views);

   public abstract void o(Object transition, Object exitTransition, ArrayList<View> exitingViews,
         Object enterTransition, ArrayList<View> enteringViews,
         Object sharedElementTransition, ArrayList<View> sharedElementsIn);

   public static boolean j(List list) {
      return list == null || list.isEmpty();
   }

   /** Adds the view and every descendant of it that the list does not hold yet. */
   public static void d(List<View> views, View view) {
      // Unlike the library version, which skips a view already in the list along with all its
      // children and adds views breadth-first, this stub recurses depth-first and still walks the
      // children of a view the list already held.
      if (!views.contains(view)) {
         views.add(view);
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            d(views, group.getChildAt(i));
         }
      }
   }

   /** The view's bounds on screen. */
   public static void i(View view, Rect rect) {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
   }
}
