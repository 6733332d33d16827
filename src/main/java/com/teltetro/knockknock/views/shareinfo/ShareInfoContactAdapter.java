/*
 * Serves the multi-selector presenter's state to ContactListAdapter and holds no data of its own.
 * Rows come from the lazy share list, new items from mNewItems and selection from mSelectedItems,
 * so every answer reflects the presenter at call time. Loaded positions are reported back to the
 * presenter, and header titles follow from the items on either side of each header.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.home.HeaderViewHolder;

class ShareInfoContactAdapter extends ContactListAdapter {
    final MultiSelector.Presenter presenter;

    ShareInfoContactAdapter(MultiSelector.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getRowItemCount() {
        // The lazy list may not exist yet, and zero rows are reported until it does.
        return presenter.mShareInfoLazyList == null ? 0 : presenter.mShareInfoLazyList.size();
    }

    @Override
    public MomentsAPI.ShareContactItem getRowItemAtIndex(int position) {
        // There is no null or range check here, so callers must stay below getRowItemCount, which
        // is zero while the list is null.
        return presenter.mShareInfoLazyList.get(position);
    }

    @Override
    public MomentsAPI.ShareContactItem getNewItemAtIndex(int position) {
        return presenter.mNewItems.get(position);
    }

    @Override
    public int getNewItemCount() {
        return presenter.mNewItems.size();
    }

    @Override
    public SelectContactRow.SelectContactDelegate getRowDelegate() {
        return presenter.mDelegate;
    }

    @Override
    public boolean isItemSelected(MomentsAPI.ShareContactItem item) {
        return presenter.mSelectedItems.contains(item);
    }

    @Override
    public void onPositionLoaded(int position) {
        // Before the lazy list exists there is nothing to report. Once it does, the presenter
        // receives the list, the loaded position and the current size, and this adapter makes no
        // decision itself.
        if (presenter.mShareInfoLazyList == null) {
            return;
        }
        presenter.checkShouldExpand(presenter.mShareInfoLazyList, position, presenter.mShareInfoLazyList.size());
    }

    @Override
    public void setupHeaderBasedOnItems(HeaderViewHolder headerView, MomentsAPI.ShareContactItem topItem, MomentsAPI.ShareContactItem bottomItem) {
        bindHeader(headerView, topItem, bottomItem);
    }

    public void bindHeader(HeaderViewHolder headerView, MomentsAPI.ShareContactItem topItem, MomentsAPI.ShareContactItem bottomItem) {
        headerView.setAsDivider(true);
        headerView.setHidden(false);

        if (topItem == null) {
            return;
        }

        String title;
        // Starting from a visible divider: a missing bottomItem gives the new-contacts title but
        // hides the header. An enabled top over a disabled bottom gives the friends title. Any
        // other pair, or a null topItem, keeps the plain divider.
        if (bottomItem == null) {
            title = AddressResources.getString(presenter.mActivity, R.string.multi_selector_new_contacts);
            headerView.setHidden(true);
        } else if (topItem.isEnabled() && !bottomItem.isEnabled()) {
            title = AddressResources.getString(presenter.mActivity, R.string.multi_selector_friends);
        } else {
            return;
        }

        if (title != null) {
            headerView.setAsDivider(false);
            headerView.setTitle(title);
        }
    }
}
