// Stand-in for the support library's transition: targets and listeners, no animation.
package a.s;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class j implements Cloneable {
   /** Target ids. */
   public ArrayList<Integer> f_2 = new ArrayList<>();
   /** Target views. */
   public ArrayList<View> g = new ArrayList<>();
   public ArrayList<d> listeners = new ArrayList<>();
   public c epicenterCallback;

   /** Epicenter callback. */
   public abstract static class c {
   }

   /** Listener: a pause, b resume, c start, d end. */
   public interface d {
      void a(j transition);

      void b(j transition);

      void c(j transition);

      void d(j transition);
   }

   public j b(View view) {
      g.add(view);
      return this;
   }

   public j x(View view) {
      g.remove(view);
      return this;
   }

   public j a(d listener) {
      listeners.add(listener);
      return this;
   }

   public j w(d listener) {
      listeners.remove(listener);
      return this;
   }

   public void B(c callback) {
      epicenterCallback = callback;
   }

   /** Pauses the transition on the scene root. */
   public void v(View sceneRoot) {
      // Only listeners hear of it; the library's transition also pauses its animators, and does
      // nothing once ended.
      for (d listener : new ArrayList<>(listeners)) {
         listener.a(this);
      }
   }

   /** Captures start or end values; this engine animates nothing, so none are kept. */
   public void i(ViewGroup sceneRoot, boolean start) {
   }

   /** Runs the transition at once: listeners see start, then end. */
   public void run() {
      for (d listener : new ArrayList<>(listeners)) {
         listener.c(this);
      }
      for (d listener : new ArrayList<>(listeners)) {
         listener.d(this);
      }
   }

   @Override
   public j clone() {
      try {
         j clone = (j) super.clone();
         clone.f_2 = new ArrayList<>(f_2);
         clone.g = new ArrayList<>(g);
         clone.listeners = new ArrayList<>(listeners);
         return clone;
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }
}
