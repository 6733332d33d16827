/*
 * Slides the FUE header when the soft keyboard opens or closes. setup, called from the
 * constructor, registers a KeyboardVisibilityListener on the root view's global layout events, and
 * tearDown removes it, so an owner must call tearDown before discarding the mover. moveForm
 * animates the header with a FormTopMarginAnimation lasting 450 ms, and it remembers the current
 * state so that repeated calls for the same state do nothing.
 */
package com.teltetro.knockknock.views.fue;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.utils.DisplayUtils;
import timber.log.Timber;

public class FUEFormMover
{
    private static final int ANIMATION_DURATION = 450;
    private static final int DEFAULT_MOVE_UP_SPACE = 144;
    private final ViewGroup mContainer;
    private final KnockKnockActivity mActivity;
    final ViewGroup mFueHeader;
    private boolean isMoved = false;
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private final FormMoverHolder keyboardListener = new FormMoverHolderSub( this );

    public FUEFormMover( KnockKnockActivity activity, ViewGroup container, ViewGroup fueHeader )
    {
        mContainer = container;
        mActivity = activity;
        mFueHeader = fueHeader;
        setup();
    }

    public void tearDown( )
    {
        mRootView.getViewTreeObserver()
                .removeOnGlobalLayoutListener( onGlobalLayoutListener );
    }

    public void moveForm( boolean isKeyboardOpen )
    {
        // isMoved holds the last requested keyboard state, so a call with an unchanged state
        // returns early and no second animation starts.
        if ( isKeyboardOpen == isMoved )
        {
            Timber.d( "Not moving." );
            return;
        }
        Timber.d( "Moving." );

        isMoved = isKeyboardOpen;
        // diff is the container's y negated: y = -200 gives 200, and y = 50 gives -50. Only an
        // opening keyboard with a positive diff replaces it with 144 dp converted to pixels and
        // negated; otherwise the raw value is animated.
        int diff = (int) ( mContainer.getY() * -1 );

        // If moving up
        if ( isKeyboardOpen && ( diff > 0 ) )
        {
            diff = (int) ( DisplayUtils.dpToPx( DEFAULT_MOVE_UP_SPACE, mActivity ) * -1 );
        }
        final int moveSpace = diff;

        final Animation translationAnimation = new FormTopMarginAnimation( this, moveSpace );
        translationAnimation.setDuration( ANIMATION_DURATION );
        translationAnimation.setInterpolator( new DecelerateInterpolator() );
        mFueHeader.startAnimation( translationAnimation );


        Timber.d( "moveSpace = " + moveSpace );

        Timber.d( "ran animation" );

    }

    public final void setup( )
    {
        // The root is the first child of android.R.id.content, so the activity's content view must
        // already be set when the mover is constructed.
        ViewGroup appFrame = (ViewGroup) mActivity.findViewById( android.R.id.content );
        mRootView = appFrame.getChildAt( 0 );


        setupGlobalLayoutListener( mRootView );

        mRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener( onGlobalLayoutListener );
    }

    private void setupGlobalLayoutListener( View mRootView )
    {
        onGlobalLayoutListener = new KeyboardVisibilityListener( this, mRootView );
    }

}
