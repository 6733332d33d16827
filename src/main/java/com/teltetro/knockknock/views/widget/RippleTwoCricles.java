/*
 * Plays a looping ripple made of two centered image views that grow from scale 0 while fading out.
 * Attaching to a window schedules the first round 1 s later through a Handler; a round starts both
 * animators at once, the second with a 300 ms start delay, and the second one's end listener
 * clears mAnimationStarted and schedules the next round. mAnimationStarted keeps overlapping start
 * requests from restarting a running round, and mDisableAnimation stops the loop at its next
 * scheduled start. Detaching cancels both animators and any pending start.
 */
package com.teltetro.knockknock.views.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.LayoutUtils;

public class RippleTwoCricles extends RelativeLayout {
    private final ImageView mRippleOne;
    private final ImageView mRippleTwo;
    private final Animator mRippleOneAnimation;
    private final Animator mRippleTwoAnimation;
    /**
     * Changed only through setDisableAnimation, which ignores a call that passes the current
     * value.
     */
    private boolean mDisableAnimation = false;
    /**
     * Set when a ripple animator starts and cleared when the second ripple ends or the view is
     * detached.
     */
    boolean mAnimationStarted = false;
    private final Handler mHandler = new Handler();
    private final Runnable mStartRunnable = new RippleStartRunnable();

    private class RippleStartRunnable implements  Runnable {
        @Override
        public void run() {
            startAnimation();
        }
    }

    private class RippleAnimationListener implements  Animator.AnimatorListener {
        private final View mView;
        private final boolean mRestart;

        public RippleAnimationListener(View view, boolean restart) {
            this.mView = view;
            this.mRestart = restart;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            mAnimationStarted = true;
            mView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Scale 0 and full alpha put the view back in its start state; GONE hides it until its
            // animator starts again.
            mView.setScaleX(0.0F);
            mView.setScaleY(0.0F);
            mView.setAlpha(1.0F);
            mView.setVisibility(View.GONE);
            // Only the second, delayed ripple clears the flag and restarts, since it ends the round.
            // Each round is therefore followed by a 1 s pause counted from its last end.
            if (mRestart) {
                mAnimationStarted = false;
                startAnimationWithDelay();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }
    }

    public RippleTwoCricles(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mRippleOne = new ImageView(context);
        mRippleTwo = new ImageView(context);
        addView(mRippleOne);
        addView(mRippleTwo);
        setup();
        mRippleOneAnimation = setupAnimation(context, mRippleOne, 0, false);
        // Timeline: attached at 0 ms, round one starts at 1000 ms; ripple one runs 1000 to 2000
        // ms, ripple two 1300 to 2300 ms, and the next round starts at 3300 ms.
        mRippleTwoAnimation = setupAnimation(context, mRippleTwo, 300, true);
    }

    private void setup() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        mRippleOne.setBackgroundResource(R.drawable.ui_knock_ripple);
        mRippleTwo.setBackgroundResource(R.drawable.ui_knock_ripple);

        mRippleOne.setLayoutParams(params);
        mRippleTwo.setLayoutParams(params);

        mRippleOne.setVisibility(View.GONE);
        mRippleTwo.setVisibility(View.GONE);
        mRippleOne.setScaleX(0.0F);
        mRippleOne.setScaleY(0.0F);
        mRippleTwo.setScaleX(0.0F);
        mRippleTwo.setScaleY(0.0F);
    }

    private Animator setupAnimation(Context context, View view, int delay, boolean repeat) {
        // The final scale on both axes is the screen width divided by 300, so a width of 1200
        // makes each ripple grow to 4 times its natural size.
        final float width = LayoutUtils.getScreenWidth(context) / 300;

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view,"alpha", 1.0F, 0.0F);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,"scaleX", 0.0F, width);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,"scaleY", 0.0F, width);
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(1000L);
        animator.setStartDelay(delay);
        animator.playTogether(alpha, scaleX, scaleY);
        animator.addListener(new RippleAnimationListener(view, repeat));
        return animator;
    }

    final void startAnimationWithDelay() {
        mHandler.postDelayed(mStartRunnable, 1000L);
    }

    final void startAnimation() {
        // Each run of mStartRunnable reaches here; a request arriving while a round runs, as from
        // attaching and re-enabling close together, is dropped by the flag.
        if (!mDisableAnimation && !mAnimationStarted) {
            mRippleOneAnimation.start();
            mRippleTwoAnimation.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimationWithDelay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRippleOneAnimation.cancel();
        mRippleTwoAnimation.cancel();
        // Cancelling a running animator also reports its end, so ripple two's listener posts a new
        // delayed start; removing callbacks after both cancels drops that post, and the flag is
        // cleared last.
        mHandler.removeCallbacks(mStartRunnable);
        mAnimationStarted = false;
    }

    public void setDisableAnimation(boolean disable) {
        if (mDisableAnimation != disable) {
            mDisableAnimation = disable;
            if (!disable) {
                startAnimationWithDelay();
            } else {
                // Disabling does not cancel a running round: the ripples are hidden, and the loop
                // stops when the next scheduled startAnimation sees the flag.
                mRippleOne.setVisibility(View.GONE);
                mRippleTwo.setVisibility(View.GONE);
            }
        }
    }
}
