/*
 * Builds a TintedButton and a TintedImageButton with disableOnClick set to true and expects each
 * one disabled once performClick has run.
 */
package com.teltetro.knockknock.views.widget;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.teltetro.knockknock.Device;
import com.teltetro.knockknock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A button laid out to be disabled once clicked is disabled after its click, whatever it logs. */
@RunWith(RobolectricTestRunner.class)
public class TintedButtonTest {

    @Test
    public void buttonsThatDisableOnClickAreDisabledAfterIt() throws Exception {
        Activity activity = Device.launch();
        // One attribute set serves both views; logCategory is set as well, so the check holds with
        // a log category present.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.logCategory, "fue").addAttribute(R.attr.disableOnClick, "true").build();
        TintedButton button = new TintedButton(activity, attrs);
        TintedImageButton imageButton = new TintedImageButton(activity, attrs);
        for (View view : new View[] {button, imageButton}) {
            // performClick calls a listener only when one is set, so each view gets an empty one
            // before the click.
            view.setOnClickListener(v -> { });
            view.performClick();
            assertFalse(view.isEnabled());
        }
    }
}
