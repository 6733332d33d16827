/*
 * Routes a debounced click on the share screen's share control to ShareInfoView.shareInfo, with
 * the ButterKnife base class filtering repeated clicks first.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareInfoShareClickListener extends DebouncingOnClickListener
{
    final ShareInfoView$$ViewInjector injector;
    final ShareInfoView view;

    ShareInfoShareClickListener(ShareInfoView$$ViewInjector shareinfoview$$viewinjector, ShareInfoView shareinfoview)
    {
        super();
        injector = shareinfoview$$viewinjector;
        view = shareinfoview;
    }

    /**
     * The clicked view is ignored; the action targets the captured view.
     */
    @Override
    public void doClick(View view1)
    {
        view.shareInfo();
    }
}
