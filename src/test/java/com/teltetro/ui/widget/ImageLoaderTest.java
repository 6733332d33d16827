/*
 * Loads 8 by 8 single-colour PNG files, written to the app's cache directory, through ImageLoader
 * and checks the result by reading real pixels, which the native graphics mode provides. Each test
 * has the ImageLoader singleton initialised with the application first, writes a picture, starts a
 * load, then pumps the main looper with idleUntil until the expected state shows. The view tests
 * use a view of fixed size; the callback test also checks that AbstractImageRequest.pendingTargets
 * holds the callback right after the request and no longer after delivery.
 */
package com.teltetro.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Loading a picture through ImageLoader, as the views do: placeholder first, then the image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, and the tests call ImageLoader.getInstance only after it.
        ImageLoader.init(app);
    }

    private String writePicture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The colour in hex names the file, so each colour gets its own: Color.RED, 0xFFFF0000, is
        // written as picture-ffff0000.png.
        File file = new File(app.getCacheDir(), "picture-" + Integer.toHexString(color) + ".png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so Android ignores the quality of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Closed before the path is returned, so the whole file is on disk when a load starts.
        out.close();
        return file.getAbsolutePath();
    }

    /** Runs the main looper until the condition holds: Glide decodes on its own threads. */
    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // At most 500 rounds of about 10 ms each, roughly five seconds; it then returns even if
        // the condition never held, and the assertion after the call fails instead.
        for (int i = 0; i < 500 && !done.call(); i++) {
            // Idling the main looper lets results posted to the main thread be delivered.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A view of a fixed size, as laid out on a screen: Glide waits for the size. */
    private ImageView sizedView() {
        ImageView view = new ImageView(app);
        // Exact 8 by 8 params, the same size as the pictures written.
        view.setLayoutParams(new ViewGroup.LayoutParams(8, 8));
        return view;
    }

    @Test
    public void intoViewShowsThePlaceholderThenTheImage() throws Exception {
        final ImageView view = sizedView();
        Drawable placeholder = new ColorDrawable(Color.GRAY);

        ImageLoader.getInstance().load(writePicture(Color.RED)).setPlaceholder(placeholder).intoView(view);
        // The placeholder is shown at once, before any looper idling, and it is the very instance
        // passed in.
        assertSame(placeholder, view.getDrawable());

        // The loop ends as soon as the view shows any other drawable; the pixel check below is
        // what proves it is the picture.
        idleUntil(() -> view.getDrawable() != placeholder);
        Drawable shown = view.getDrawable();
        assertNotSame(placeholder, shown);
        // Drawing into a bitmap of the picture's size and sampling its centre works for whatever
        // drawable type the view was given, not only a BitmapDrawable.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 8, 8);
        shown.draw(new android.graphics.Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(4, 4));
    }

    @Test
    public void intoCallbackDeliversTheBitmapAndReleasesTheCallback() throws Exception {
        // A one-element array lets the anonymous callback hand the bitmap back to the test.
        final Bitmap[] loaded = new Bitmap[1];
        ImageCallback callback = new EmptyImageCallback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                loaded[0] = resource;
            }
        };

        ImageLoader.getInstance().load(writePicture(Color.BLUE)).intoCallback(callback);
        // The request registers the callback in pendingTargets at once, before the load finishes.
        assertTrue(AbstractImageRequest.pendingTargets.containsKey(callback));

        idleUntil(() -> loaded[0] != null);
        // Any pixel would do, since the picture is a single colour.
        assertEquals(Color.BLUE, loaded[0].getPixel(1, 1));
        assertTrue(!AbstractImageRequest.pendingTargets.containsKey(callback));
    }

    @Test
    public void aMissingImageShowsTheErrorDrawable() throws Exception {
        final ImageView view = sizedView();
        final Drawable error = new ColorDrawable(Color.BLACK);

        // Nothing is ever written to none.png, so the load fails, and the error drawable must
        // replace the placeholder.
        ImageLoader.getInstance().load(new File(app.getCacheDir(), "none.png").getAbsolutePath())
                .setPlaceholder(new ColorDrawable(Color.GRAY)).setError(error).intoView(view);

        idleUntil(() -> view.getDrawable() == error);
        assertSame(error, view.getDrawable());
    }
}
