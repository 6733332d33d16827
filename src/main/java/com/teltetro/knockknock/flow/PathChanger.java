/*
 * Swaps screen views inside a container as Flow traverses between paths. performTraversal builds
 * the target scope, picks or inflates the target view, saves the old top view's state and adds the
 * new view. It then waits for layout and hands off to TransitionCallback, which may animate and
 * then calls finishTransition. finishTransition removes the leaving views and destroys scopes the
 * new path no longer uses, and only then tells Flow the traversal is done. Layout ids come from
 * each path class's LayoutId annotation and are cached per class.
 */
package com.teltetro.knockknock.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.util.LayoutUtils;

import flow.Flow;
import flow.path.Path;
import flow.path.PathContainer;
import flow.path.PathContext;
import flow.path.PathContextFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import timber.log.Timber;

public class PathChanger extends PathContainer {
    /**
     * Shared by every instance; maps a path class to its layout id and is filled on first lookup.
     */
    private final static Map layoutIdCache = new LinkedHashMap();
    private final KnockKnockApplication application;
    private final PathContextFactory contextFactory;

    public PathChanger(Context context, int container, PathContextFactory contextFactory) {
        super(container);
        this.application = (KnockKnockApplication) context.getApplicationContext();
        this.contextFactory = contextFactory;
    }

    @Override
    protected void performTraversal(ViewGroup container, PathContainer.TraversalState stack, Flow.Direction direction, Flow.TraversalCallback callback) {
        KnockKnockPath path = (KnockKnockPath) stack.toPath();
        PathContext fromScope = getScope(container);
        // The new context is derived from the current scope, so destroyNotIn in cleanUp can keep
        // what both scopes share.
        PathContext toScope = PathContext.create(fromScope, path, contextFactory);
        View toView = inflateView(container, direction, path, toScope);
        // Runs after inflateView, so on a backward reuse toView is an existing child while
        // fromView is still the top child.
        View fromView = restoreView(container, stack, direction);
        Timber.d("Traversing from: %s", fromView);
        Timber.d("Traversing to: %s", toView);
        logPath(path);
        // The leaving view's state was saved just above; now any saved state for the target is
        // applied.
        stack.restoreViewState(toView);
        if (toView.getParent() == null) {
            Timber.d("Adding view: %s", toView);
            // Going back puts a newly inflated view underneath, so the leaving view stays on top.
            if (direction == Flow.Direction.BACKWARD) {
                container.addView(toView, 0);
            } else {
                container.addView(toView);
            }
        }

        // Nothing more happens until toView is laid out, and then TransitionCallback receives its
        // width and height.
        LayoutUtils.whenLaidOut(toView, new TransitionCallback(this, path, stack, fromView,
                container, direction, toScope, fromScope, callback));
    }

    final void finishTransition(PathContext toScope, PathContext fromScope,
                                ViewGroup container, View fromView, View toView,
                                Flow.Direction direction,
                                Flow.TraversalCallback callback) {
        cleanUp(container, direction, fromView, fromScope, toView, toScope);
        callback.onTraversalCompleted();
    }

    private void cleanUp(ViewGroup container, Flow.Direction direction, View fromView,
                         PathContext fromScope, View toView, PathContext toScope) {
        Timber.d("Cleaning up from: %s dir: %s to: %s",
                fromView, direction, toView);
        switch (direction) {
            case BACKWARD:
                if (fromView != null) {
                    Timber.d("Removing backward: %s", fromView);
                    container.removeView(fromView);
                }
                // Example: children [Home, A, B], going back to HomeMainPath. inflateView reused
                // child 0 and B was removed above. toView has child 0's class, so the loop removes
                // index 1, leaving [Home].
                boolean removeMultiple = toView.getClass().equals(container.getChildAt(0).getClass());
                if (removeMultiple) {
                    for (int i = container.getChildCount() - 1; i > 0; --i) {
                        container.removeViewAt(i);
                    }
                }
                break;
            default:
                if (fromView != null) {
                    Timber.d("Removing forward: %s", fromView);
                    container.removeView(fromView);
                }
        }
        fromScope.destroyNotIn(toScope, contextFactory);
    }

    private View inflateView(ViewGroup container, Flow.Direction direction, KnockKnockPath path, PathContext toScope) {
        View toView;
        LayoutInflater inflater;
        // With more than one child, going back reuses a view already in the container instead of
        // inflating. HomeMainPath gets child 0 and any other path gets the view just below the
        // top, e.g. index 1 of three.
        if (container.getChildCount() > 1 && direction == Flow.Direction.BACKWARD) {
            if (path instanceof HomeMainPath) {
                toView = container.getChildAt(0);
            } else {
                toView = container.getChildAt(container.getChildCount() - 2);
            }
        } else {
            Timber.d("Inflating new view for: %s", path);
            int layoutId = getLayoutId(path);
            // Inflating through toScope gives the new view a context that carries the path's
            // scope.
            inflater = LayoutInflater.from(toScope).cloneInContext(toScope);
            toView = inflater.inflate(layoutId, container, false);
        }
        return toView;
    }

    private View restoreView(ViewGroup container, PathContainer.TraversalState backstack, Flow.Direction direction) {
        View fromView = getTopChild(container);
        if (fromView != null) {
            // Saves the leaving top view's state into the stack so it can be restored when that
            // path is shown again.
            backstack.saveViewState(fromView);
        }
        return fromView;
    }

    private View getTopChild(ViewGroup container) {
        return container.getChildCount() > 0 ? container.getChildAt(container.getChildCount() - 1) : null;
    }

    private void logPath(KnockKnockPath path) {
        // Title 0 and the main screen's title are skipped; any other title resource is passed to
        // logScreen.
        if (path.getTitleRes() == 0 || path.getTitleRes() == R.string.kMetricScreenMain) {
            return;
        } else {
            application.getApplicationComponent().provideLogService().logScreen(path.getTitleRes());
        }
    }

    private PathContext getScope(ViewGroup container) {
        // The outgoing scope is read from child 0's context; with no children it is the root scope
        // of the container's context.
        return container.getChildCount() > 0 ?
                PathContext.get(container.getChildAt(0).getContext()) :
                PathContext.root(container.getContext());
    }

    protected int getLayoutId(Path key) {
        Class keyClass = key.getClass();
        Integer layoutId = (Integer) layoutIdCache.get(keyClass);
        // On a miss the annotation is read once. A class without LayoutId throws
        // IllegalArgumentException and is never cached, so it throws again next time.
        if (layoutId == null) {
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
