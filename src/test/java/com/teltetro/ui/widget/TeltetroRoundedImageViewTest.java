/*
 * Draws the bubble that TeltetroRoundedImageView generates and checks its pixels, using native
 * graphics so the bitmaps hold real colours. Each test sets the view's background colour, then
 * either initials with a null profile image or a composited icon, and reads the BitmapDrawable the
 * view then shows. The checks sample fixed points: a corner, the middle row and the centre.
 */
package com.teltetro.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The profile bubble: initials on the person's colour when there is no picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeltetroRoundedImageViewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutAPictureTheBubbleShowsTheInitialsOnTheColour() {
        TeltetroRoundedImageView view = new TeltetroRoundedImageView(app);
        view.setInitials("AB");
        view.setBackgroundColor(Color.RED);

        // Initials and colour are set before this call, whose resulting drawable the test reads.
        view.setProfileImage(null);

        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The expected size is the default bubble dimension from BubbleResources, in pixels.
        int size = app.getResources().getDimensionPixelSize(BubbleResources.profile_bubble_size_default);
        assertEquals(size, bitmap.getWidth());
        assertEquals(size, bitmap.getHeight());
        // The corner pixel is the background colour itself, not transparent.
        assertEquals(Color.RED, bitmap.getPixel(0, 0));
        boolean text = false;
        // Scans the middle row for the first pure white pixel; anti-aliased text edges do not
        // match, so at least one fully white pixel must fall on that row.
        for (int x = 0; x < size && !text; x++) {
            text = bitmap.getPixel(x, size / 2) == Color.WHITE;
        }
        assertEquals("white initials drawn across the middle", true, text);
    }

    @Test
    public void aCompositedImageIsASilhouetteInTheMiddleHalf() {
        TeltetroRoundedImageView view = new TeltetroRoundedImageView(app);
        view.setBackgroundColor(Color.GREEN);
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.YELLOW);

        view.setCompositedImage(icon);

        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int size = bitmap.getWidth();
        assertEquals(Color.GREEN, bitmap.getPixel(1, 1));
        // The centre is black although the icon is yellow, so only the icon's shape is kept.
        assertEquals(Color.BLACK, bitmap.getPixel(size / 2, size / 2));
        // size / 8 on the middle row lies outside the middle half, which runs from size / 4 to 3 ×
        // size / 4: for a 96-pixel bubble that is x = 12 against 24 to 72.
        assertNotEquals(Color.BLACK, bitmap.getPixel(size / 8, size / 2));
    }
}
