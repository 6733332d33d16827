/*
 * Turns contact-row events into presenter state: checking a row updates the selection and the
 * view's count, and adding an address opens the recipient screen.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.knockknock.flow.path.ShareInfoRecipientPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

class ShareInfoSelectDelegate implements SelectContactRow.SelectContactDelegate {
    final MultiSelector.Presenter presenter;

    ShareInfoSelectDelegate(MultiSelector.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckChangedListener(boolean isChecked, MomentsAPI.ShareContactItem item) {
        if (isChecked) {
            // The contains check keeps each item in the selection at most once, so checking the
            // same item twice leaves a count of 1.
            if (!presenter.mSelectedItems.contains(item)) {
                presenter.mSelectedItems.add(item);
            }
        } else if (presenter.mSelectedItems.contains(item)) {
            presenter.mSelectedItems.remove(item);
        }

        // The selection changes even when view() is null, and only the count update is skipped.
        if (presenter.view() != null) {
            presenter.view().numberOfItemSelected(presenter.mSelectedItems.size());
        }
    }

    @Override
    public void onAddNewAddress() {
        KnockKnockNavigator.push(presenter.view(), new ShareInfoRecipientPath());
    }
}
