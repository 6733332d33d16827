package com.teltetro.knockknock.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.util.LayoutUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class PathChanger extends c.a.f_2 {
    /**
     * This cache is static, so it is shared by every PathChanger and keeps one entry per path
     * class for the life of the process.
     */
    private final static Map layoutIdCache = new LinkedHashMap();
    private final KnockKnockApplication application;
    private final c.a.j_2 contextFactory;

    public PathChanger(Context context, int container, c.a.j_2 contextFactory) {
        super(container);
        this.application = (KnockKnockApplication) context.getApplicationContext();
        this.contextFactory = contextFactory;
    }

    @Override
    protected void a(ViewGroup container, c.a.g_2 stack, c.e_2 direction, c.i_2 callback) {
        KnockKnockPath path = (KnockKnockPath) stack.b();
        c.a.i_2 fromScope = getScope(container);
        c.a.i_2 toScope = c.a.i_2.a(fromScope, path, contextFactory);
        // The target view is resolved before the top child is taken as fromView. When going
        // backward it may be an existing child and not a fresh inflation.
        View toView = inflateView(container, direction, path, toScope);
        View fromView = restoreView(container, stack, direction);
        j.a.a_2.a("Traversing from: %s", fromView);
        j.a.a_2.a("Traversing to: %s", toView);
        logPath(path);
        stack.b(toView);
        // A reused child already has a parent and is not added again.
        if (toView.getParent() == null) {
            j.a.a_2.a("Adding view: %s", toView);
            // Going backward places the new view beneath the others, so the departing view stays
            // on top during the animation.
            if (direction == c.e_2.BACKWARD) {
                container.addView(toView, 0);
            } else {
                container.addView(toView);
            }
        }

        // The transition waits for layout so the view has its size when the animation starts.
        LayoutUtils.whenLaidOut(toView, new TransitionCallback(this, path, stack, fromView,
                container, direction, toScope, fromScope, callback));
    }

    final void finishTransition(c.a.i_2 toScope, c.a.i_2 fromScope,
                                ViewGroup container, View fromView, View toView,
                                c.e_2 direction,
                                c.i_2 callback) {
        cleanUp(container, direction, fromView, fromScope, toView, toScope);
        callback.a();
    }

    private void cleanUp(ViewGroup container, c.e_2 direction, View fromView,
                         c.a.i_2 fromScope, View toView, c.a.i_2 toScope) {
        j.a.a_2.a("Cleaning up from: %s dir: %s to: %s",
                fromView, direction, toView);
        switch (direction) {
            case BACKWARD:
                if (fromView != null) {
                    j.a.a_2.a("Removing backward: %s", fromView);
                    container.removeView(fromView);
                }
                // If the target matches the bottom child's class, everything above index 0 is
                // cleared. For example, going back from [Home, A, B] to Home removes B, then A,
                // leaving only Home.
                boolean removeMultiple = toView.getClass().equals(container.getChildAt(0).getClass());
                if (removeMultiple) {
                    for (int i = container.getChildCount() - 1; i > 0; --i) {
                        container.removeViewAt(i);
                    }
                }
                break;
            default:
                if (fromView != null) {
                    j.a.a_2.a("Removing forward: %s", fromView);
                    container.removeView(fromView);
                }
        }
        // This runs only after the views have been removed from the container.
        fromScope.a(toScope, contextFactory);
    }

    private View inflateView(ViewGroup container, c.e_2 direction, KnockKnockPath path, c.a.i_2 toScope) {
        View toView;
        LayoutInflater inflater;
        // With more than one child, going backward reuses a view. Home reuses index 0, and any
        // other path reuses the second view from the top: with 3 children, index 1.
        if (container.getChildCount() > 1 && direction == c.e_2.BACKWARD) {
            if (path instanceof HomeMainPath) {
                toView = container.getChildAt(0);
            } else {
                toView = container.getChildAt(container.getChildCount() - 2);
            }
        } else {
            j.a.a_2.a("Inflating new view for: %s", path);
            int layoutId = getLayoutId(path);
            // The inflater is cloned in the target scope so the new view's context is that scope.
            inflater = LayoutInflater.from(toScope).cloneInContext(toScope);
            toView = inflater.inflate(layoutId, container, false);
        }
        return toView;
    }

    private View restoreView(ViewGroup container, c.a.g_2 backstack, c.e_2 direction) {
        View fromView = getTopChild(container);
        if (fromView != null) {
            backstack.a(fromView);
        }
        return fromView;
    }

    private View getTopChild(ViewGroup container) {
        return container.getChildCount() > 0 ? container.getChildAt(container.getChildCount() - 1) : null;
    }

    private void logPath(KnockKnockPath path) {
        // A title of 0 and the main screen title are never logged.
        if (path.getTitleRes() == 0 || path.getTitleRes() == R.string.kMetricScreenMain) {
            return;
        } else {
            application.getApplicationComponent().provideLogService().logScreen(path.getTitleRes());
        }
    }

    /**
     * When children exist, the scope comes from the bottom child's context. On the first traversal
     * it comes from the container.
     */
    private c.a.i_2 getScope(ViewGroup container) {
        return container.getChildCount() > 0 ?
                c.a.i_2.b(container.getChildAt(0).getContext()) :
                c.a.i_2.a(container.getContext());
    }

    protected int getLayoutId(c.a.a_2 key) {
        Class keyClass = key.getClass();
        Integer layoutId = (Integer) layoutIdCache.get(keyClass);
        if (layoutId == null) {
            // A missing annotation is never cached, so every lookup for that class throws again.
            LayoutId annotation = (LayoutId) keyClass.getAnnotation(LayoutId.class);
            if (annotation == null) {
                throw new IllegalArgumentException(String.format("@%s annotation not found on class %s", LayoutId.class.getSimpleName(), keyClass.getName()));
            }
            layoutId = annotation.layoutId();
            layoutIdCache.put(keyClass, layoutId);
        }

        return layoutId.intValue();
    }
}
