/*
 * Routes a debounced click on the recipient screen's back control to
 * ShareInfoRecipientView.goBack, with the ButterKnife base class filtering repeated clicks first.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareInfoRecipientBackClickListener extends DebouncingOnClickListener
{
    final ShareInfoRecipientView$$ViewInjector injector;
    final ShareInfoRecipientView view;

    ShareInfoRecipientBackClickListener(ShareInfoRecipientView$$ViewInjector shareinforecipientview$$viewinjector, ShareInfoRecipientView shareinforecipientview)
    {
        super();
        injector = shareinforecipientview$$viewinjector;
        view = shareinforecipientview;
    }

    /**
     * The clicked view argument is ignored; the action always goes to the view captured at
     * construction.
     */
    @Override
    public void doClick(View view1)
    {
        view.goBack();
    }
}
