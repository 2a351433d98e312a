// Stand-in for the support library's transition manager: pending scene roots and the transitions
// running on each root.
package a.s;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class n {
   public static final ArrayList<ViewGroup> c = new ArrayList<>();
   static final Map<ViewGroup, ArrayList<j>> running = new WeakHashMap<>();

   public static Map<ViewGroup, ArrayList<j>> a() {
      return running;
   }

   /** Runs the transition once on the root's next pre-draw. */
   public static class a_2 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
      public final j transition;
      public final ViewGroup sceneRoot;

      public a_2(j transition, ViewGroup sceneRoot) {
         this.transition = transition;
         this.sceneRoot = sceneRoot;
      }

      void unhook() {
         sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
         sceneRoot.removeOnAttachStateChangeListener(this);
         c.remove(sceneRoot);
      }

      @Override
      public boolean onPreDraw() {
         unhook();
         ArrayList<j> transitions = running.computeIfAbsent(sceneRoot, root -> new ArrayList<>());
         transitions.add(transition);
         transition.run();
         // Leaves the running list as soon as run returns; the library removes it only when its
         // animation ends.
         transitions.remove(transition);
         return true;
      }

      @Override
      public void onViewAttachedToWindow(View view) {
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
         unhook();
      }
   }
}
