/*
 * Implements the abstract operations of a.l.a.x over objects of type j and p, which are passed
 * around as Object. Single objects are cloned or wrapped in a new p, and up to three are merged
 * into one p. View lists are added, swapped or removed by walking a p through y and J down to its
 * non-p members and editing their g lists. Methods n and o attach j.d callbacks that later restore
 * visibility or strip view lists, and c records each scene root in n.c so that a root already
 * there is skipped.
 */
package a.s;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.bouncebackstudio.wildanimalsframes.R;

import java.util.ArrayList;
import java.util.List;

public class e extends a.l.a.x {

    @Override
    public boolean e(Object transition) {
        return transition instanceof j;
    }

    @Override
    public Object f(Object transition) {
        return transition != null ? ((j) transition).clone() : null;
    }

    @Override
    public Object t(Object transition) {
        // A null argument yields null rather than an empty p.
        if (transition == null) {
            return null;
        }
        p transitionSet = new p();
        transitionSet.I((j) transition);
        return transitionSet;
    }

    @Override
    public Object k(Object transition1, Object transition2,
            Object transition3) {
        // Null arguments are skipped, so three nulls give an empty p rather than null, unlike t.
        p transitionSet = new p();
        if (transition1 != null) {
            transitionSet.I((j) transition1);
        }
        if (transition2 != null) {
            transitionSet.I((j) transition2);
        }
        if (transition3 != null) {
            transitionSet.I((j) transition3);
        }
        return transitionSet;
    }

    @Override
    public void p(Object transitionObj, final Rect epicenter) {
        if (transitionObj != null) {
            ((j) transitionObj).B(new j.c() {});
        }
    }

    @Override
    public void q(Object transitionObj, View transitioningView) {
        if (transitioningView != null) {
            final j transition = (j) transitionObj;
            final Rect epicenter = new Rect();
            i(transitioningView, epicenter);
            transition.B(new j.c() {});
        }
    }

    public static boolean u(j transition) {
        // Returns false only when a.l.a.x.j holds for f_2 and for null; b and m change a non-p
        // object only when this is false.
        return !(a.l.a.x.j(transition.f_2) &&
                a.l.a.x.j(null) &&
                a.l.a.x.j(null));
    }

    @Override
    public void s(Object transitionObject, ArrayList<View> sceneRoot,
            ArrayList<View> endTargets) {
        // Replaces the set's own g with endTargets, then m swaps the sceneRoot list for endTargets
        // inside each nested member whose g matches that list.
        p transitionSet = (p) transitionObject;
        if (transitionSet != null) {
            transitionSet.g.clear();
            transitionSet.g.addAll(endTargets);
            m(transitionSet, sceneRoot, endTargets);
        }
    }

    @Override
    public void a(Object transitionObject, View decor) {
        if (transitionObject != null) {
            ((j) transitionObject).b(decor);
        }
    }

    @Override
    public void b(Object transitionObject, ArrayList<View> views) {
        j transition = (j) transitionObject;
        if (transition == null) {
            return;
        }
        // A p itself gets no views; the call recurses into each member, so views reach only non-p
        // members whose u is false and whose g passes a.l.a.x.j.
        if (transition instanceof p) {
            p set = (p) transition;
            int numTransitions = set.y.size();
            for (int i = 0; i < numTransitions; ++i) {
                b(set.J(i), views);
            }
        } else if (!u(transition) && a.l.a.x.j(transition.g)) {
            int viewCount = views.size();
            for (int i = 0; i < viewCount; i++) {
                transition.b(views.get(i));
            }
        }
    }

    @Override
    public void c(ViewGroup sceneRoot, Object transitionObject) {
        j transition = (j) transitionObject;

        // A root already in n.c, or one not yet laid out, is left alone; adding the root to n.c
        // before any other step makes a repeated call for the same root return here.
        if (n.c.contains(sceneRoot) || !ViewCompat.isLaidOut(sceneRoot)) {
            return;
        }

        n.c.add(sceneRoot);
        j transitionClone = transition.clone();
        // Each object already recorded for this root in n.a() gets v before the clone's i runs.
        ArrayList<j> runningTransitions = n.a().getOrDefault(sceneRoot, null);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (j runningTransition : runningTransitions) {
                runningTransition.v(sceneRoot);
            }
        }
        if (transitionClone != null) {
            transitionClone.i(sceneRoot, true);
        }
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            throw null;
        }
        sceneRoot.setTag(R.id.transition_current_scene, null);

        if (transitionClone != null) {
            // One n.a_2 carrying the clone is registered on the root both as attach-state listener
            // and as pre-draw listener.
            n.a_2 sceneChangeListener = new n.a_2(transitionClone, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(sceneChangeListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
        }
    }

    /**
     * For each simple transition whose targets are exactly {@code views}, adds
     * {@code newViews} as targets and removes {@code views}.
     *
     * @param transitionObject The transition whose targets should be replaced.
     * @param views            The current targets to be removed.
     * @param newViews         The targets to be added, may be null.
     */
    @Override
    public void m(Object transitionObject, ArrayList<View> views, ArrayList<View> newViews) {
        j transition = (j) transitionObject;

        if (transition instanceof p) {
            p set = (p) transition;
            int numTransitions = set.y.size();
            for (int i = 0; i < numTransitions; ++i) {
                m(set.J(i), views,
                        newViews);
            }
        } else if (!u(transition)) {
            List<View> targets = transition.g;
            // The match tests size and containment, not order: targets [A, B] match views [B, A],
            // and they also match [A, A], since both lists have two entries and A is in targets.
            if (targets.size() == views.size() && targets.containsAll(views)) {
                // A null newViews adds nothing, so the matching views are only removed; o relies
                // on this.
                int newViewCount = newViews == null ? 0 : newViews.size();
                for (int i = 0; i < newViewCount; i++) {
                    transition.b(newViews.get(i));
                }
                // New targets are added before old ones are removed, and removal walks views from
                // the end.
                for (int i = views.size(); i-- > 0; ) {
                    View view = views.get(i);
                    transition.x(view);
                }
            }
        }
    }

    @Override
    public void r(Object transitionObject, View nonExistentView,
            ArrayList<View> siblingViews) {
        // transitionObject must be a p, because its g is read without a null check.
        p transition = (p) transitionObject;
        List<View> views = transition.g;
        views.clear();
        final int count = siblingViews.size();
        for (int i = 0; i < count; i++) {
            // Each sibling goes into g through a.l.a.x.d, then nonExistentView is appended to both
            // g and the caller's siblingViews, so that list grows by one before b spreads it to
            // the members.
            a.l.a.x.d(views, siblingViews.get(i));
        }
        views.add(nonExistentView);
        siblingViews.add(nonExistentView);
        b(transition, siblingViews);
    }

    @Override
    public void l(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((j) transitionObject).x(view);
        }
    }

    @Override
    public void n(Object transitionObject, final View arrowView,
            final ArrayList<View> views) {
        j transition = (j) transitionObject;
        transition.a(new j.d() {
            @Override
            public void a(j transition) {
            }

            @Override
            public void b(j transition) {
            }

            @Override
            public void c(j transition) {
            }

            @Override
            public void d(j transition) {
                // The listener removes itself through w first, so it acts once: arrowView becomes
                // GONE and each view in views becomes VISIBLE.
                transition.w(this);
                arrowView.setVisibility(View.GONE);
                final int count = views.size();
                for (int i = 0; i < count; i++) {
                    views.get(i).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void o(Object transitionObject, final Object exitTransition,
            final ArrayList<View> exitingViews,
            final Object enterTransition, final ArrayList<View> enteringViews,
            final Object sharedElementTransition, final ArrayList<View> sharedElementsIn) {
        j transition = (j) transitionObject;
        transition.a(new j.d() {
            @Override
            public void a(j transition) {
            }

            @Override
            public void b(j transition) {
            }

            @Override
            public void d(j transition) {
            }

            @Override
            public void c(j transition) {
                // Each non-null object has its list stripped through m with null new views, so
                // those views are removed from matching members without replacements.
                if (exitTransition != null) {
                    m(exitTransition, exitingViews, null);
                }
                if (enterTransition != null) {
                    m(enterTransition, enteringViews, null);
                }
                if (sharedElementTransition != null) {
                    m(sharedElementTransition, sharedElementsIn, null);
                }
            }
        });
    }

}
