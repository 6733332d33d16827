/*
 * Treats back as handled if the view's own handler consumes it, else if the navigator can go back.
 */
package com.teltetro.knockknock.flow;

import android.view.View;

import com.teltetro.knockknock.utils.KnockKnockNavigator;

public class BackPressDispatcher {

        public static boolean isBackHandled(View view) {
            return (view instanceof BackPressHandler && ((BackPressHandler) view).onBackPressed()) || KnockKnockNavigator.goBack(view);
        }
}
