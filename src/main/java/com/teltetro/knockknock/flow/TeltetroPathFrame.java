/*
 * Hosts Flow's screen views: it hands each traversal to a PathContainer, blocks touches until that
 * traversal's completion callback has run, and forwards back presses to its first child.
 */
package com.teltetro.knockknock.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.scope.ScopeContextFactory;
import flow.Flow;
import flow.path.Path;
import flow.path.PathContainer;
import flow.path.PathContainerView;

public class TeltetroPathFrame extends PathFrameLayout implements PathContainerView, BackPressHandler {
    private final PathContainer changer;
    /**
     * Set in dispatch and cleared by TransitionEndCallback; read on every touch.
     */
    boolean transitioning;

    public TeltetroPathFrame(Context context, AttributeSet attrs) {
        // Default wiring builds a PathChanger for R.id.container whose screen contexts come from
        // ScopeContextFactory.
        this(context, attrs, new PathChanger(
                context, R.id.container, Path.contextFactory(new ScopeContextFactory())));
    }

    protected TeltetroPathFrame(Context context, AttributeSet attrs, PathContainer changer) {
        super(context, attrs);
        this.changer = changer;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are swallowed while a transition is running.
        return !transitioning && super.dispatchTouchEvent(ev);
    }

    @Override
    public ViewGroup getContainerView() {
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void dispatch(Flow.Traversal traversal, Flow.TraversalCallback callback) {
        transitioning = true;
        // Wrapping the callback is what clears transitioning; a traversal that never calls back
        // leaves touches blocked.
        changer.executeTraversal(this, traversal, new TransitionEndCallback(this, callback));
    }

    @Override
    public boolean onBackPressed() {
        return BackPressDispatcher.isBackHandled(getCurrentChild());
    }

    @Override
    public ViewGroup getCurrentChild() {
        // Child 0 of this frame, cast to ViewGroup; null if the frame is empty.
        return (ViewGroup) getContainerView().getChildAt(0);
    }
}
