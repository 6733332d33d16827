/*
 * Drives the share screen: the presenter pads the layout for the system bars, loads the current
 * user, tracks which addresses are checked and, on share, hands the selection to a result-handler
 * class named by the current path. The selected addresses live in the ShareInfoPath, not in the
 * presenter, so every add, remove, count and containment check reads KnockKnockNavigator's current
 * path and needs a ShareInfoView to be attached. Sharing first authorizes a channel moment the
 * user has not joined; otherwise it calls shareInfo, which picks one setResult overload by what
 * the path carries.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.ShareInfoPath;
import com.teltetro.knockknock.utils.AddressFilter;
import com.teltetro.knockknock.utils.DialogUtils;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;
import com.teltetro.knockknock.views.widget.AccountRowCheckListener;
import com.teltetro.knockknock.views.widget.TeltetroSectionAdapter;

import java.util.ArrayList;
import mortar.ViewPresenter;
import timber.log.Timber;

/**
 * Holds no members but the share screen's Component and Presenter, nested below.
 */
public class ShareInfo {

    public interface Component extends ActivityComponent {
        void inject(ShareInfoView view);
    }

    /**
     * Package-private fields are set by the Dagger members injector and can be read or assigned by
     * other classes in this package, such as the listeners and callbacks built with this
     * presenter.
     */
    public static class Presenter extends ViewPresenter implements AddressFilter {

        KnockKnockActivity mActivity;

        LayoutInflater mInflater;

        KKTeltetro mTeltetro;

        LayerChatManager mLayerAccountManager;

        TeltetroSectionAdapter mAddressAdapter;
        TeltetroSectionAdapter mSocialMediaAdapter;

        /**
         * Built once per presenter, with this passed in, and reused for every view the presenter
         * takes.
         */
        final AccountRowCheckListener mOnCheckedListener = new ShareInfoAccountCheckListener(this);

        final AccountAddDelegate mAccountTileDelegate = new ShareInfoAccountAddListener(this);

        Dialog mDismissDialog;

        Presenter() {

        }

        /**
         * Must run after takeView, since every step calls getView. Padding goes on the inner
         * container, the status and navigation backgrounds go on the root view, and the user fetch
         * starts last.
         */
        void setupView() {
            LayoutUtils.addNavigationBarPadding(((ShareInfoView) getView()).getContainer());
            LayoutUtils.addStatusBarPadding(((ShareInfoView) getView()).getContainer());
            LayoutUtils.addDarkStatusBarBackground((ViewGroup) getView(), LayoutUtils.createStatusBarParams((View) getView()));
            LayoutUtils.addGradientNavigationBackground((ViewGroup) getView(), LayoutUtils.createNavigationBarParams((View) getView()));

            fetchTeltetro();
        }

        final void addAddress(Address address) {
            getPath().addAddress(address);
        }

        final void removeAddress(Address address) {
            getPath().removeAddress(address);
        }

        final ArrayList<Address> getAddresses() {
            return getPath().getAddresses();
        }

        private int getAddressCount() {
            return getPath().getAddressCount();
        }

        private String[] getArgs() {
            return getPath().getOptions();
        }

        @Override
        public boolean addressChecked(Address address) {
            return getPath().containsAddress(address);
        }

        /**
         * Throws ClassCastException if the navigator's current path is not a ShareInfoPath.
         */
        final ShareInfoPath getPath() {
            return (ShareInfoPath) KnockKnockNavigator.currentPath((View) getView());
        }

        void fetchTeltetro() {
            final ShareInfoView v = (ShareInfoView) getView();
            // The view is captured now and passed to the callback together with this presenter.
            TeltetroAPI.getInstance().fetchCurrentUser(
                    new ShareInfoTeltetroLoadCallback(this, (View) getView(), v));
        }

        private void shareInfo() throws IllegalAccessException, InstantiationException {

            Class<?> resultHandler = null;
            // The path's label is used as a fully qualified class name. That class must implement
            // ShareInfoResultHandler and have an accessible no-argument constructor, or
            // newInstance or the cast throws.
            final String label = ((ShareInfoPath) KnockKnockNavigator.currentPath((View) getView())).getLabel();
            try {
                resultHandler = Class.forName(label);
            } catch (ClassNotFoundException e) {
                // An unknown class name is only logged, so sharing does nothing in that case.
                Timber.e(e, "Error of getting class with name " + label);
            }
            if (resultHandler != null) {
                ShareInfoResultHandler handler = (ShareInfoResultHandler)resultHandler.newInstance();
                // Payload precedence: a moment wins, then the path's share contacts, and only when
                // both are null are the path's options passed as varargs.
                KKMoment moment = getPath().getMoment();
                if (moment != null) {
                    handler.setResult((ShareInfoView) getView(), mLayerAccountManager, getAddresses(), moment);
                }
                else {
                    ArrayList<MomentsAPI.ShareContactItem> items = getItems();
                    if (items != null) {
                        handler.setResult((ShareInfoView) getView(), mLayerAccountManager, getAddresses(), items);
                    }
                    else {
                        handler.setResult((ShareInfoView) getView(), mLayerAccountManager, getAddresses(), getArgs());
                    }
                }

                // A handler that is also a KnockKnockPath is pushed as the next screen after it
                // receives its result; any other handler leaves navigation unchanged.
                if (handler instanceof KnockKnockPath) {
                    KnockKnockPath keepChatsPath = (KnockKnockPath) handler;
                    KnockKnockNavigator.push((View) getView(), keepChatsPath);
                }
            }
        }

        /**
         * Join Moment if current User is not its member
         */
        public void joinIfNotMember () {
            KKMoment moment = ((ShareInfoPath) KnockKnockNavigator.currentPath((View) getView())).getMoment();
            // Only a CHANNEL moment with authorize status NONE goes through authorizeMoment; any
            // other moment, or no moment, shares at once.
            if ((moment != null) &&
                    (moment.getMomentType() == KKMoment.MomentType.CHANNEL) &&
                    (moment.getAuthorizeStatus() == KKMoment.KKMomentAuthorizeStatus.NONE)) {
                // On this branch sharing is left to ShareInfoDoneCallback; this method does not
                // call shareInfo here.
                MomentsAPI.getInstance().authorizeMoment(moment, new ShareInfoDoneCallback(this, (View) getView()));
            }
            else {
                try {
                    shareInfo();
                } catch (IllegalAccessException | InstantiationException e) {
                    // Reflection failures are printed and swallowed, so the screen stays as it is.
                    e.printStackTrace();
                }
            }
        }

        private ArrayList<MomentsAPI.ShareContactItem> getItems() {
            return getPath().getShareContacts();
        }

        TeltetroSectionAdapter getAddressAdapter() {
            return mAddressAdapter;
        }

        TeltetroSectionAdapter getSocialMediaAdapter() {
            return mSocialMediaAdapter;
        }

        void goBack() {
            KnockKnockNavigator.goBack((View) getView());
        }

        final void displayAddContactDialog(final Address.AddressType type) {

            Context context = ((ShareInfoView) getView()).getContext();
            // The listener is given this presenter, the chosen address type and the view's
            // context.
            DialogUtils.showAddContactDialog(context, type, new ShareInfoContactDialogListener(this, type, context));
        }

        public void updateButton() {
            // If contact is selected then enable share button, disable otherwise
            if (getAddressCount() > 0) {
                ((ShareInfoView) getView()).updateButton(true);
            }
            else {
                ((ShareInfoView) getView()).updateButton(false);
            }
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        ShareInfoView view() {
            return (ShareInfoView) getView();
        }
    }
}
