/*
 * Dimension resource ids that TeltetroRoundedImageView reads for its default size and text size.
 */
package com.teltetro.ui.widget;

public final class BubbleResources {
    
    public static final int profile_bubble_size_default = 2131361991;
    
    public static final int profile_bubble_text_default = 2131361994;

}
