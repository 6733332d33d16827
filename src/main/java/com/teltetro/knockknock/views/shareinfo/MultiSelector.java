/*
 * Lets the user pick several share contacts in a paged list. When its view is ready the presenter
 * takes the chosen and recent contacts from the current navigation path, fetches the first page
 * and updates the selected count. checkShouldExpand loads another page as the user scrolls near
 * the end. next starts the finishing step by fetching the current user.
 */
package com.teltetro.knockknock.views.shareinfo;

import com.teltetro.core.PagedSource;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.MomentsAPI.ShareContactItem;
import com.teltetro.core.entities.KKShareInfoLazyList;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.MultiSelectorPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import java.util.ArrayList;
import java.util.HashSet;
import mortar.ViewPresenter;

/**
 * The presenter asks for pages of sBatchSize.
 */
public class MultiSelector {

    /**
     * Used both for the first fetch in onViewReady and for each later expand call.
     */
    private static final int sBatchSize = 20;

    /**
     * Extends ActivityComponent so MultiSelectorView can get its presenter from the component it
     * finds in its context.
     */
    public interface Component extends ActivityComponent {

        void inject(MultiSelectorView view);

    }

    public static class Presenter extends ViewPresenter {

        /**
         * The delegate and adapter are created once in the constructor with this presenter, so
         * they outlive any view that is attached and detached.
         */
        final SelectContactRow.SelectContactDelegate mDelegate;
        final ContactListAdapter mAdapter;
        KKShareInfoLazyList mShareInfoLazyList;
        /**
         * Taken from the path in onViewReady; a set, so the same contact item counts once toward
         * the selected number.
         */
        HashSet<MomentsAPI.ShareContactItem> mSelectedItems;
        ArrayList<MomentsAPI.ShareContactItem> mNewItems;
        KnockKnockActivity mActivity;

        Presenter() {
            super();
            this.mDelegate = new ShareInfoSelectDelegate(this);
            this.mAdapter = new ShareInfoContactAdapter(this);
        }

        /**
         * More is loaded only when the source has items, is neither exhausted nor already
         * expanding, and index has passed two thirds of itemCount in integer math: with itemCount
         * 30 the cutoff is 30 * 2 / 3 = 20, so index 19 loads nothing and index 20 asks for 20
         * more.
         */
        final void checkShouldExpand(PagedSource source, int index, int itemCount) {
            if(!(source == null || source.size() <= 0 || source.isExhausted() || source.isExpanding()) && index >= itemCount * 2 / 3) {
                source.expand(sBatchSize, new ExpandMomentsCallback(this, ((android.view.View) this.getView())));
            }
        }

        ContactListAdapter getAdapter() {
            return this.mAdapter;
        }

        void onViewReady() {
            // With no current path the selection and history fields keep whatever values they held
            // before.
            MultiSelectorPath path = (MultiSelectorPath) KnockKnockNavigator.currentPath(((android.view.View) this.getView()));
            if(path != null) {
                this.mSelectedItems = path.getSelectedContacts();
                this.mNewItems = path.getContactHistory();
            }

            if(this.getView() != null) {
                MultiSelectorView view = (MultiSelectorView) this.getView();
                // The spinner is turned on before the fetch and handed to the callback together
                // with the view.
                view.setRefreshing(true);
                MomentsAPI.getInstance().fetchShareInfo(sBatchSize, new ShareInfoLazyListCallback(this, view, view));
                // The Next button label and visibility follow the number of contacts already
                // selected on the path.
                view.numberOfItemSelected(this.mSelectedItems.size());
            }
        }

        /**
         * The current user is fetched first; ShareInfoTeltetroCallback continues from the result.
         */
        public void next() {
            TeltetroAPI.getInstance().fetchCurrentUser(new ShareInfoTeltetroCallback(this, ((android.view.View) this.getView())));
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        MultiSelectorView view() {
            // Casts without a check, so it yields null while no view is attached.
            return (MultiSelectorView) getView();
        }

    }
}
