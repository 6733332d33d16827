package com.teltetro.knockknock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.teltetro.host.NativeCore;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user does: launches it, taps and types, and lets its work settle. */
public final class Device {

    private Device() {
    }

    /**
     * Starts the LAUNCHER activity of the real Application on a phone with a camera and Bluetooth
     * LE (switched off, as the user left it) and lets it settle.
     */
    public static Activity launch() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The window is visible and has the focus, as a phone gives the app it opens.
        controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        shown = controller.get();
        ((ViewRootImpl) shown.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        settle();
        return shown;
    }

    /** The activity on screen, whose frames settle() draws as the display would. */
    private static Activity shown;
    private static ActivityController<? extends Activity> controller;

    /** Waits for the core's work and the main thread's, animations and scrolling included. */
    public static void settle() {
        boolean current = shown != null && shown.getApplication() == RuntimeEnvironment.getApplication();
        if (current && shown.isFinishing() && !shown.isDestroyed()) {
            // A finished activity leaves the screen and is destroyed, as the system does.
            controller.pause().stop().destroy();
        }
        for (int i = 0; i < 5; i++) {
            NativeCore.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (current && !shown.isDestroyed() && shown.getWindow().getDecorView().getWidth() > 0) {
                View root = shown.getWindow().getDecorView();
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        NativeCore.settle();
    }

    /** Runs one step: tap:ID, tap2:ID (two quick taps), hold:ID (a long press), type:ID=TEXT, back or idle. */
    public static void step(Activity activity, String step) {
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("tap:")) {
            touch(find(activity, step.substring(4)));
        } else if (step.startsWith("hold:")) {
            View v = find(activity, step.substring(5));
            press(v, MotionEvent.ACTION_DOWN);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            press(v, MotionEvent.ACTION_UP);
        } else if (step.startsWith("tap2:")) {
            // The second tap lands as soon as the first one's click has run and taps are taken
            // again, before the animation it started can end.
            touch(find(activity, step.substring(5)));
            runUntilClicksTaken(false);
            runUntilClicksTaken(true);
            touch(find(activity, step.substring(5)));
        } else if (step.startsWith("type:")) {
            // As a keyboard types: into the field the user put the cursor in, where it is.
            String[] kv = step.substring(5).split("=", 2);
            EditText field = (EditText) find(activity, kv[0]);
            field.requestFocus();
            int start = Math.max(field.getSelectionStart(), 0);
            field.getText().replace(start, Math.max(field.getSelectionEnd(), start), kv[1]);
        } else if (!step.equals("idle")) {
            throw new IllegalArgumentException("unknown step: " + step);
        }
        settle();
    }

    /** Runs the main thread's tasks one by one until the app's click debounce is in that state. */
    private static void runUntilClicksTaken(boolean taken) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            for (int i = 0; i < 50 && enabled.getBoolean(null) != taken; i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger on the middle of the view: down, then up, through the window as the screen delivers it. */
    public static void touch(View v) {
        press(v, MotionEvent.ACTION_DOWN);
        press(v, MotionEvent.ACTION_UP);
    }

    private static void press(View v, int action) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
    }

    /**
     * The shown view with this id name ("android:button1" for a platform id, "text:Label" for the
     * text that shows that label), the one drawn last when there are several ("ID#2" for the third
     * in drawing order); the window on top (a dialog or a drop-down) is looked at first.
     */
    public static View find(Activity activity, String idName) {
        int nth = -1;
        if (idName.contains("#")) {
            nth = Integer.parseInt(idName.substring(idName.indexOf('#') + 1));
            idName = idName.substring(0, idName.indexOf('#'));
        }
        String pkg = idName.startsWith("android:") ? "android" : activity.getPackageName();
        int id = activity.getResources().getIdentifier(idName.replace("android:", ""), "id", pkg);
        String text = idName.startsWith("text:") ? idName.substring(5) : null;
        List<View> found = new ArrayList<>();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int w = windows.size() - 1; w >= 0 && found.isEmpty(); w--) {
            collect(windows.get(w), id, text, found);
        }
        if (found.size() <= nth || found.isEmpty()) {
            throw new IllegalArgumentException("no view shown with id " + idName);
        }
        return found.get(nth >= 0 ? nth : found.size() - 1);
    }

    /** Whether a view with this id name is shown. */
    public static boolean shows(Activity activity, String idName) {
        try {
            return find(activity, idName) != null;
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** Shown and on the screen: a pager's other pages are shown but lie off it. */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View v, int id, String text, List<View> found) {
        if (!onScreen(v)) {
            return;
        }
        if (text != null ? v instanceof TextView && text.contentEquals(((TextView) v).getText()) : id != 0 && v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, text, found);
            }
        }
    }

    /** The texts on screen, in drawing order, a window on top (a dialog, a drop-down) last. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            texts(window, texts);
        }
        return texts;
    }

    private static void texts(View v, List<String> out) {
        if (!onScreen(v)) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Prints the screen's texts and saves it as a PNG, a showing dialog drawn over the activity. */
    static void report(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("[launcher] " + png.getName() + ": " + texts(activity));
        png.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Over the dimmed activity, where its window's gravity puts it.
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb(dialog.getWindow().getAttributes().dimAmount, 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(dialog.getWindow().getAttributes().gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, b.getWidth(), b.getHeight()), at);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
        }
        try (FileOutputStream f = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
    }
}
