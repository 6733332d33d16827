/*
 * Routes a debounced click on the multi selector's next control to MultiSelectorView.onNext, with
 * the ButterKnife base class filtering repeated clicks first.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MultiSelectorNextClickListener extends DebouncingOnClickListener
{
    final MultiSelectorView$$ViewInjector injector;
    final MultiSelectorView view;

    MultiSelectorNextClickListener(MultiSelectorView$$ViewInjector multiSelectorView$$ViewInjector, MultiSelectorView multiSelectorView)
    {
        super();
        injector = multiSelectorView$$ViewInjector;
        view = multiSelectorView;
    }

    /**
     * The clicked view argument is ignored; the action always goes to the view captured at
     * construction.
     */
    @Override
    public void doClick(View view1)
    {
        view.onNext();
    }
}
