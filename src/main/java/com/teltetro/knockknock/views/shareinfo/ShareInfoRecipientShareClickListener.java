/*
 * Routes a debounced click on the recipient screen's share control to
 * ShareInfoRecipientView.shareInfo, with the ButterKnife base class filtering repeated clicks
 * first.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareInfoRecipientShareClickListener extends DebouncingOnClickListener
{
    final ShareInfoRecipientView$$ViewInjector injector;
    final ShareInfoRecipientView view;

    ShareInfoRecipientShareClickListener(ShareInfoRecipientView$$ViewInjector shareinforecipientview$$viewinjector, ShareInfoRecipientView shareinforecipientview)
    {
        super();
        injector = shareinforecipientview$$viewinjector;
        view = shareinforecipientview;
    }

    /**
     * The clicked view argument is ignored; sharing always acts on the view captured at
     * construction.
     */
    @Override
    public void doClick(View view1)
    {
        view.shareInfo();
    }
}
