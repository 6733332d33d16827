/*
 * Holds everything a traversal needs once the new view has been laid out. onLaidOut asks the
 * target path for a transition from the previous path. With both a transition and a leaving view
 * it runs the animation and leaves cleanup to TransitionDoneCallback; otherwise it calls
 * PathChanger.finishTransition at once.
 */
package com.teltetro.knockknock.flow;

import android.view.View;
import android.view.ViewGroup;

import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.animation.ViewSizeCallback;
import flow.Flow;
import flow.path.PathContainer;
import flow.path.PathContext;

class TransitionCallback implements ViewSizeCallback {
    final PathChanger changer;
    final KnockKnockPath path;
    final PathContainer.TraversalState history;
    final View fromView;
    final ViewGroup container;
    final Flow.Direction direction;
    final PathContext toScope;
    final PathContext fromScope;
    /**
     * Flow's callback, passed through unchanged so finishTransition can complete the traversal.
     */
    final Flow.TraversalCallback completionCallback;

    TransitionCallback(PathChanger changer, KnockKnockPath path,
                       PathContainer.TraversalState history,
                       View fromView, ViewGroup container,
                       Flow.Direction direction,
                       PathContext toScope, PathContext fromScope,
                       Flow.TraversalCallback completionCallback) {
        this.changer = changer;
        this.path = path;
        this.history = history;
        this.fromView = fromView;
        this.container = container;
        this.direction = direction;
        this.toScope = toScope;
        this.fromScope = fromScope;
        this.completionCallback = completionCallback;
    }

    @Override
    public void onLaidOut(View toView, int width, int height) {
        // The entry from history.fromPath() is passed as the screen being left, so a path can pick its
        // animation by origin.
        ScreenTransition transition = path.getTransition(history.fromPath());
        // A null fromView means nothing was on screen, e.g. the first traversal into an empty
        // container, so there is nothing to animate against.
        if (transition != null && fromView != null) {
            // The done callback keeps toView because this object stores only the leaving view.
            transition.transition(container, fromView, toView, direction,
                    new TransitionDoneCallback(this, toView));
        } else {
            changer.finishTransition(toScope, fromScope,
                    container, fromView, toView, direction, completionCallback);
        }
    }
}
