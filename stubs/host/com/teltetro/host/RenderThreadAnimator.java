/*
 * The render thread inside the Robolectric host under native graphics: a phone's render thread
 * runs RenderNode animators (a circular reveal, say) and tells them when they end, and the host has
 * none, so they would never end. This keeps the native animator and, like Robolectric's legacy
 * shadow, ends it on the main thread's frames once its duration has passed.
 * Registered in robolectric.properties; legacy graphics keeps Robolectric's own shadow.
 */
package com.teltetro.host;

import android.graphics.animation.RenderNodeAnimator;
import android.view.Choreographer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativeRenderNodeAnimator;
import org.robolectric.shadows.ShadowRenderNodeAnimatorR;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(value = RenderNodeAnimator.class, minSdk = 30, isInAndroidSdk = false,
        callNativeMethodsByDefault = true, shadowPicker = RenderThreadAnimator.Picker.class)
public class RenderThreadAnimator extends ShadowNativeRenderNodeAnimator {
    private static final int STATE_FINISHED = 3;

    @RealObject
    private RenderNodeAnimator realObject;
    private long startTime = -1;
    private boolean scheduled;
    private boolean ending;

    private final Choreographer.FrameCallback frame = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            scheduled = false;
            if (startTime == -1) {
                startTime = frameTimeNanos;
            }
            if ((frameTimeNanos - startTime) / 1000000 >= realObject.getDuration()) {
                real().onFinished();
            } else {
                schedule();
            }
        }
    };

    @Implementation
    protected void doStart() {
        real().doStart();
        schedule();
    }

    @Implementation
    protected void moveToRunningState() {
        real().moveToRunningState();
        if (!ending) {
            schedule();
        }
    }

    @Implementation
    protected void end() {
        ending = true;
        real().end();
        ending = false;
        if (scheduled) {
            Choreographer.getInstance().removeFrameCallback(frame);
            scheduled = false;
        }
        if (real().getState() != STATE_FINISHED) {
            real().onFinished();
        }
    }

    @Implementation
    protected void cancel() {
        real().cancel();
        if (real().getState() != STATE_FINISHED) {
            real().onFinished();
        }
    }

    /** The native animator, ended again when its node goes, calls back; one finished here has ended already. */
    @Implementation
    protected static void callOnFinished(RenderNodeAnimator animator) {
        if (reflector(Real.class, animator).getState() != STATE_FINISHED) {
            reflector(Real.class).callOnFinished(animator);
        }
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            Choreographer.getInstance().postFrameCallback(frame);
        }
    }

    private Real real() {
        return reflector(Real.class, realObject);
    }

    @ForType(RenderNodeAnimator.class)
    interface Real {
        @Accessor("mState")
        int getState();

        void onFinished();

        @Static
        @Direct
        void callOnFinished(RenderNodeAnimator animator);

        @Direct
        void doStart();

        @Direct
        void moveToRunningState();

        @Direct
        void end();

        @Direct
        void cancel();
    }

    /** Native graphics gets this render thread; legacy graphics keeps Robolectric's own shadow. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowRenderNodeAnimatorR.class, RenderThreadAnimator.class);
        }
    }
}
