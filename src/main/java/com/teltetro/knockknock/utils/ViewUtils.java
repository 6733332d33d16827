/*
 * Inflates layouts inside a child Mortar scope, and sets pull-to-refresh colors.
 */
package com.teltetro.knockknock.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.services.dagger.DaggerService;
import mortar.MortarScope;

public abstract class ViewUtils {

    public static View inflateView(Context context, Object activityScope, Class type, String serviceName, int id) {
        // The inflater's context carries a new child scope named serviceName that holds
        // activityScope under DaggerService.SERVICE_NAME, so the inflated views can reach that
        // scope from their context.
        LayoutInflater inflater = LayoutInflater.from(MortarScope.getScope(context).buildChild().withService(DaggerService.SERVICE_NAME, activityScope).build(serviceName).createContext(context));
        // With a null parent, the root's layout params from the XML are not applied.
        return inflater.inflate(id, null);
    }

    public static void setRefreshColors(SwipeRefreshLayout refreshLayout) {
        // The refresh spinner cycles through these four colors in this order.
        refreshLayout.setColorSchemeResources(R.color.accent, R.color.mainLight, R.color.main, R.color.mainDark);
    }

}
