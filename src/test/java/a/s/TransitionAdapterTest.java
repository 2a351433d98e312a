/*
 * Exercises adapter e on j and p objects under Robolectric, using views from a real activity. Most
 * assertions read the g lists that the calls change. Two tests run the pending work by dispatching
 * pre-draw on the activity's content root and check the recorder's events and the views'
 * visibility.
 */
package a.s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransitionAdapterTest {
   final e adapter = new e();
   final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
   final View v1 = new View(activity), v2 = new View(activity), v3 = new View(activity);
   final List<String> events = new ArrayList<>();

   /** Records pause, start and end. */
   final j.d recorder = new j.d() {
      // b records nothing, so events only ever holds pause, start and end.
      public void a(j transition) { events.add("pause"); }
      public void b(j transition) { }
      public void c(j transition) { events.add("start"); }
      public void d(j transition) { events.add("end"); }
   };

   /**
    * Adds each view through b; the tests read the views back from g.
    */
   static j targeting(View... views) {
      j transition = new j();
      for (View view : views) transition.b(view);
      return transition;
   }

   /**
    * Returns a mutable copy, because some calls write into the lists they are given, as siblings
    * shows below.
    */
   static ArrayList<View> list(View... views) {
      return new ArrayList<>(List.of(views));
   }

   @Test
   public void acceptsClonesWrapsAndMerges() {
      j t1 = new j(), t2 = new j();
      // e accepts a j but not a plain Object, and f gives a different object for a j and null for
      // null.
      assertTrue(adapter.e(t1));
      assertFalse(adapter.e(new Object()));
      assertNotSame(t1, adapter.f(t1));
      assertNull(adapter.f(null));
      // t puts one j into a p's y list. k gathers its non-null arguments in order, and gives an
      // empty y when all three are null.
      assertEquals(List.of(t1), ((p) adapter.t(t1)).y);
      assertNull(adapter.t(null));
      assertEquals(List.of(t1, t2), ((p) adapter.k(t1, null, t2)).y);
      assertTrue(((p) adapter.k(null, null, null)).y.isEmpty());
   }

   @Test
   public void addsRemovesAndReplacesTargets() {
      j single = new j();
      adapter.a(single, v1);
      // Removing a view that isn't a target leaves g unchanged.
      adapter.l(single, v2);
      assertEquals(List.of(v1), single.g);
      adapter.l(single, v1);
      assertTrue(single.g.isEmpty());

      j empty = new j(), targeted = targeting(v3);
      // b fills only children that have no targets: empty gets both views, while targeted keeps
      // v3.
      adapter.b(new p().I(empty).I(targeted), list(v1, v2));
      assertEquals(List.of(v1, v2), empty.g);
      assertEquals(List.of(v3), targeted.g);

      j other = targeting(v1);
      // m swaps in the new list only where the old targets match, here regardless of order.
      // empty's [v1, v2] matches [v2, v1] and becomes [v3], while other's [v1] stays.
      adapter.m(new p().I(empty).I(other), list(v2, v1), list(v3));
      assertEquals(List.of(v3), empty.g);
      assertEquals(List.of(v1), other.g);
      // A null replacement list leaves the child with no targets.
      adapter.m(empty, list(v3), null);
      assertTrue(empty.g.isEmpty());

      FrameLayout sibling = new FrameLayout(activity);
      sibling.addView(v1);
      ArrayList<View> siblings = list(sibling);
      p set = new p();
      set.g.add(v3);
      // r replaces set's targets, so the preset v3 is gone and the result is sibling, its child
      // v1, then v2; v2 is also appended to siblings.
      adapter.r(set, v2, siblings);
      assertEquals(List.of(sibling, v1, v2), set.g);
      assertEquals(List.of(sibling, v2), siblings);

      j child = targeting(v1);
      p swapped = new p().I(child);
      // s replaces v1 with v2 in both the p and its child.
      adapter.s(swapped, list(v1), list(v2));
      assertEquals(List.of(v2), swapped.g);
      assertEquals(List.of(v2), child.g);
   }

   @Test
   public void setsAnEpicenterAndIgnoresNulls() {
      j byRect = new j(), byView = new j(), noView = new j();
      // p with a Rect and q with a view each set an epicenter callback. A null first argument to p
      // and a null view to q are ignored, and the latter leaves the callback null.
      adapter.p(byRect, new Rect(0, 0, 5, 5));
      adapter.p(null, new Rect());
      adapter.q(byView, v1);
      adapter.q(noView, null);
      assertNotNull(byRect.epicenterCallback);
      assertNotNull(byView.epicenterCallback);
      assertNull(noView.epicenterCallback);
   }

   @Test
   public void beginsADelayedTransitionOnceOnALaidOutRoot() {
      ViewGroup root = activity.findViewById(android.R.id.content);
      j running = new j().a(recorder);
      // Registers a running j for root in n.a(), so starting another on root pauses it.
      n.a().put(root, new ArrayList<>(List.of(running)));
      j transition = new j().a(recorder);
      adapter.c(root, transition);
      // The repeated call adds nothing, so only one pause is recorded.
      adapter.c(root, transition);
      assertEquals(List.of("pause"), events);
      root.getViewTreeObserver().dispatchOnPreDraw();
      // The pending work runs once; the second dispatch adds no events, and afterwards root is no
      // longer in n.c.
      root.getViewTreeObserver().dispatchOnPreDraw();
      assertEquals(List.of("pause", "start", "end"), events);
      assertFalse(n.c.contains(root));

      FrameLayout notLaidOut = new FrameLayout(activity);
      // A root that was never laid out isn't added to n.c.
      adapter.c(notLaidOut, transition);
      assertFalse(n.c.contains(notLaidOut));
   }

   @Test
   public void scheduledWorkRunsWithTheTransition() {
      // v1 starts INVISIBLE so the test can see the scheduled work make it VISIBLE.
      v1.setVisibility(View.INVISIBLE);
      j exit = targeting(v2), shared = targeting(v3), transition = new j();
      adapter.n(transition, v3, list(v1));
      adapter.o(transition, exit, list(v2), null, null, shared, list(v3));
      ViewGroup root = activity.findViewById(android.R.id.content);
      adapter.c(root, transition);
      root.getViewTreeObserver().dispatchOnPreDraw();
      // After the run, v3 is GONE, v1 is VISIBLE, and the exit and shared targets are cleared.
      assertEquals(View.GONE, v3.getVisibility());
      assertEquals(View.VISIBLE, v1.getVisibility());
      assertTrue(exit.g.isEmpty());
      assertTrue(shared.g.isEmpty());
   }
}
