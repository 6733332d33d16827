/*
 * Sizes and decorates views around the system status and navigation bars, and shows or hides the
 * soft keyboard. Bar heights are read from the platform's dimension resources. The navigation bar
 * counts as zero when the device is judged to have a permanent menu key, a check cached in static
 * fields. Screen size is likewise cached on first use, and the add-background methods reuse a view
 * by id so repeated calls update it in place.
 */
package com.teltetro.knockknock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.teltetro.knockknock.R;

public class LayoutUtils {

    /**
     * Set once hasPermanentMenu has run, so permanentMenuKey is computed only on the first call.
     */
    private static boolean permanentMenuChecked = false;

    private static boolean permanentMenuKey = false;

    public static int getStatusBarHeight(Resources resources) {
        // Looks up the platform's "status_bar_height" dimension by name; an id of 0 means it is
        // absent, and the height is then 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (id > 0) {
            result = resources.getDimensionPixelSize(id);
        }
        return result;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        // A device with a permanent menu key is treated as having no navigation bar, so callers
        // get 0 and add no space for it.
        if (!hasPermanentMenu(context)) {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                result = resources.getDimensionPixelSize(id);
            }
        }
        return result;
    }

    private static boolean hasPermanentMenu(Context context) {
        boolean result = false;
        if (permanentMenuChecked) {
            result = permanentMenuKey;
        } else {
            // Every device whose brand is Samsung is counted as having a permanent menu key,
            // without asking ViewConfiguration.
            if ("samsung".equals(Build.BRAND.toLowerCase())) {
                permanentMenuKey = true;
            } else {
                permanentMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            }
            permanentMenuChecked = true;
            result = permanentMenuKey;
        }
        return result;
    }

    public static void addGradientNavigationBackground(ViewGroup parent, ViewGroup.LayoutParams params) {
        addNavigationBackground(parent, R.color.gradientBlackStart, params);
    }

    public static void addDarkNavigationBackground(ViewGroup parent, ViewGroup.LayoutParams params) {
        addNavigationBackground(parent, R.color.mainDark, params);
    }

    public static ViewGroup.LayoutParams createNavigationBarParams(View view) {
        // Full-width params whose height is the navigation bar height, pinned to the parent's
        // bottom; the bottom rule only has effect when the parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getNavigationBarHeight(view.getContext()));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        return params;
    }

    public static ViewGroup.LayoutParams createStatusBarParams(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(view.getResources()));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        return params;
    }

    public static ViewGroup.LayoutParams createLinearNavigationBarParams(View view) {
        // Same height as createNavigationBarParams but with no alignment rule, since in a
        // LinearLayout the position comes from child order.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getNavigationBarHeight(view.getContext()));
    }

    public static ViewGroup.LayoutParams createLinearStatusBarParams(View view) {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(view.getResources()));
    }

    public static void addNavigationBackground(ViewGroup parent, int colorResId, ViewGroup.LayoutParams params) {
        // Looks for an existing background view by id first, so repeated calls restyle one view
        // instead of adding another.
        View statusbarBg = parent.findViewById(R.id.navigation_background);
        if (statusbarBg == null) {
            statusbarBg = new View(parent.getContext());
            statusbarBg.setId(R.id.navigation_background);
            parent.addView(statusbarBg);
        }
        statusbarBg.setLayoutParams(params);
        // The color is resolved to a value here, whereas addStatusBarBackground passes the
        // resource id to setBackgroundResource.
        statusbarBg.setBackgroundColor(AddressResources.getColor(parent.getContext(), colorResId));
    }

    public static void addDarkStatusBarBackground(ViewGroup parent, ViewGroup.LayoutParams params) {
        addStatusBarBackground(parent, R.color.mainDark, params);
    }

    public static void addStatusBarBackground(ViewGroup parent, int colorResId, ViewGroup.LayoutParams params) {
        View statusbarBg = parent.findViewById(R.id.statusbar_background);
        if (statusbarBg == null) {
            statusbarBg = new View(parent.getContext());
            statusbarBg.setId(R.id.statusbar_background);
            parent.addView(statusbarBg);
        }
        statusbarBg.setLayoutParams(params);

        statusbarBg.setBackgroundResource(colorResId);
    }

    public static void addStatusBarPadding(View view) {
        // Adds to the current top padding, so each call stacks another status bar height; for
        // example, 8px of padding and a 24px bar give 32px.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getResources()), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void addStatusBarMargin(View view) {
        // The view's layout params must be MarginLayoutParams or this cast throws; as with the
        // padding method, each call adds another bar height.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += getStatusBarHeight(view.getResources());
    }

    public static void addNavigationBarPadding(View view) {
        // Replaces the bottom padding rather than adding to it, so calling this twice gives the
        // same result.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), getNavigationBarHeight(view.getContext()));
    }

    /**
     * Filled by the first getDisplayMetrics call; later calls return that first measurement
     * whatever context is passed.
     */
    private static DisplayMetrics displayMetrics = null;

    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (displayMetrics == null) {
            if (displayMetrics == null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
            }
        }
        return displayMetrics;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardFromView(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void addNavigationBarMargin(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin += getNavigationBarHeight(view.getContext());
    }

    public static void showKeyboardDelayed(EditText searchMessages, long delayMillis) {
        // Runs ShowKeyboardTask after delayMillis through the view's own message queue.
        searchMessages.postDelayed(new ShowKeyboardTask(searchMessages), delayMillis);
    }

    public static void showKeyboard(EditText view) {
        InputMethodManager imgr = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state, so it hides the keyboard if it is
        // already showing.
        imgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        view.requestFocus();
    }
}
