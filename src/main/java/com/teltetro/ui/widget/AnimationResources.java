/*
 * Holds the animation resource id that both Glide requests pass to animate.
 */
package com.teltetro.ui.widget;

public final class AnimationResources {
    
    public static final int fade_in = 2131034124;

}
