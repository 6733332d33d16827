/*
 * A Button that tints its background and reports clicks to an analytics tracker. Outside the
 * layout editor, construction injects the tracker from the app's Dagger component, multiplies the
 * android:backgroundTint color over android:background, and reads the LogService attributes that
 * name the event. performClick and callOnClick log that event before running the click, and a
 * layout flag makes setOnClickListener wrap the listener in TintedButtonClickListener.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.analytics.AnalyticsTracker;
import com.teltetro.knockknock.app.AppComponent;
import com.teltetro.knockknock.services.dagger.DaggerService;
import timber.log.Timber;

public class TintedButton extends Button {

    /**
     * Package-private so TintedButton_MembersInjector can assign it; it stays null in edit mode.
     */
    AnalyticsTracker logService;
    boolean mDisableOnClick;
    private String logCategory;
    private String logAction;
    private String logLabel;
    private float logValue;
    private boolean logHasValue;

    public TintedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor neither injection nor attribute reading happens, so the log names
        // stay null and logMetric never reaches logService.
        if (!isInEditMode()) {
            AppComponent component = (AppComponent) DaggerService.getDaggerComponent(context);
            component.inject(this);
            setup(context, attrs);
            getLogAttributes(context, attrs);
        }
    }
    private void getLogAttributes(Context context, AttributeSet attrs) {
        // Attribute indexes follow the order of R.styleable.LogService.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LogService, 0, 0);
        if (a != null) {
            try {
                logCategory = a.getString(0);
                logAction = a.getString(1);
                logLabel = a.getString(2);
                // logValue defaults to 1.0 and logHasValue to false when the layout omits them.
                logValue = a.getFloat(3, 1.0F);
                logHasValue = a.getBoolean(4, false);
                mDisableOnClick = a.getBoolean(5, false);
                Timber.d("logCategory: %s, logAction: %s, logLabel: %s, logValue: %s", logCategory, logAction, logLabel, logValue);
            } catch(RuntimeException e) {
                // Fields assigned before the failure keep their values; the rest keep their
                // defaults.
                Timber.w("Failed to read the matrix from the custom attributes: " + e.getMessage());
            } finally {
                a.recycle();
            }
        }
    }


    private void setup(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.background, android.R.attr.backgroundTint });
        // -1 marks an absent attribute; only positive ids are loaded.
        int bkgId = ta.getResourceId(0, -1);
        int tintId = ta.getResourceId(1, -1);
        ta.recycle();

        Drawable bkg = bkgId > 0 ? context.getDrawable(bkgId) : null;
        // Without a tint, white is used, and multiplying by white leaves the background unchanged.
        int tint = tintId > 0 ? context.getResources().getColor(tintId) : Color.WHITE;
        setBackgroundColor(bkg, tint);
    }

    public void setBackgroundTintColor(int color) {
        setBackgroundColor(getBackground(), color);
    }

    @Override
    public void setBackgroundTintList(ColorStateList colors) {
        // Only the list's default color is used, so per-state tints collapse to one color; colors
        // must not be null.
        setBackgroundColor(getBackground(), colors.getDefaultColor());
    }

    private void setBackgroundColor(Drawable background, int typeAndColor) {
        if (background != null) {
            // MULTIPLY scales each channel of the drawable by the tint, so a white background with
            // a red tint becomes red; a null background is simply set, removing it.
            background.setColorFilter(typeAndColor, PorterDuff.Mode.MULTIPLY);
        }
        setBackground(background);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The flag comes from attribute index 5 at construction; each listener is wrapped or not
        // according to its value at the time it is set.
        if (!mDisableOnClick) {
            super.setOnClickListener(listener);
        } else {
            super.setOnClickListener(new TintedButtonClickListener(this, listener));
        }
    }

    @Override
    public boolean performClick() {
        logMetric();
        return super.performClick();
    }

    @Override
    public boolean callOnClick() {
        logMetric();
        return super.callOnClick();
    }

    private void logMetric() {
        // All three names must be present; a button missing any of them logs nothing.
        if (logCategory != null && logAction != null && logLabel != null) {
            logService.trackEvent(logCategory, logAction, logLabel, logValue, logHasValue);
        }
    }
}
