/*
 * Receives the share contact list fetched for the multi selector. It always stops the view's
 * refresh indicator. Only a non-null list replaces presenter.mShareInfoLazyList and triggers an
 * adapter refresh, so a failed fetch leaves the previous list showing.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.content.Context;
import android.view.View;

import com.teltetro.core.entities.KKShareInfoLazyList;
import com.teltetro.knockknock.errors.ErrorReporter;

import timber.log.Timber;

class ShareInfoLazyListCallback extends ErrorReporter<KKShareInfoLazyList>
{
    final MultiSelector.Presenter presenter;
    final MultiSelectorView view;

    ShareInfoLazyListCallback(MultiSelector.Presenter presenter, View view, MultiSelectorView multiSelectorView)
    {
        super(view);
        this.presenter = presenter;
        this.view = multiSelectorView;
    }

    @Override
    public void onError(Context cxt, Exception e, KKShareInfoLazyList fetchedShareInfoList)
    {
        // Refreshing is stopped whether or not there is an exception, even if the list then turns out
        // to be null.
        if(e != null)
        {
            Timber.e(e, "Failed to fetch share contact items from core");
            view.setRefreshing(false);
            return;
        }

        view.setRefreshing(false);
        // A null list with no exception is only logged as a warning, and the presenter keeps its
        // old list.
        if(fetchedShareInfoList == null)
        {
            Timber.w("Failed to fetch share contact items from core and core has no exception thrown: WTF ROBIN!!!");
            return;
        }

        // The list is assigned before notifyDataSetChanged so the adapter re-reads the new data
        // rather than the old.
        presenter.mShareInfoLazyList = fetchedShareInfoList;
        presenter.mAdapter.notifyDataSetChanged();
    }

}
