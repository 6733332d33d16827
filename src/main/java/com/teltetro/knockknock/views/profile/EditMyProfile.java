/*
 * Runs the edit-my-profile screen. setup takes the profile from the screen's path as the working
 * copy mTeltetro, binds it to the view and asks the API for the current user, whose result goes to
 * ContributorLoadCallback. Field edits change mTeltetro directly, while a ShareItemBuilder both
 * supplies the address list the view shows and collects pending changes. saveAndExit compares
 * mTeltetro with the fetched mContributor, queues the fields that differ and sends them through
 * ContactUpdateNotifier, or else goes back by refetching the user.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import com.teltetro.core.apis.ContactInfoEdit;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.Institution;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.login.LoginListener;
import com.teltetro.core.login.LoginManager;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.EditLocationPath;
import com.teltetro.knockknock.flow.path.EditProfilePath;
import com.teltetro.knockknock.utils.ContactUpdateNotifier;
import com.teltetro.knockknock.utils.DialogUtils;
import com.teltetro.knockknock.utils.ImageCallback;
import com.teltetro.knockknock.utils.ImagePicker;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.PreferencesUtils;
import com.teltetro.knockknock.utils.ShareItemBuilder;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;
import com.teltetro.knockknock.views.widget.EditAccountRow;

import mortar.ViewPresenter;
import timber.log.Timber;

import java.util.ArrayList;

/**
 * The profile editor screen: its component and its presenter.
 */
public class EditMyProfile {

    public interface Component extends ActivityComponent {
        void inject(EditMyProfileView view);
    }

    /**
     * Drives the profile editor. mTeltetro carries the edits, and saveAndExit compares it against
     * mContributor and sends only the differences.
     */
    public static class Presenter extends ViewPresenter {
        Size mWindowSize;
        KnockKnockActivity mActivity;
        KKTeltetro mContributor;
        KKTeltetro mTeltetro;
        /**
         * Shared between display and saving: updateDisplayArray reads addresses from it, while
         * saveAndExit and updateUserImage add edits that getItems later returns.
         */
        ShareItemBuilder mAddressManager;
        String mNewImageUri;
        /**
         * Raw list whose entries getAddress casts to Address; it stays null until
         * updateDisplayArray runs, so getContactsCount needs that to have happened first.
         */
        private ArrayList mDisplayAddresses;
        /**
         * Each delegate and listener holds this presenter, so callbacks from account rows, tiles,
         * Facebook login and image picking all act on its state.
         */
        private final EditAccountRow.EditAccountRowDelegate mAccountRowDelegate = new AccountRowDelegate(this);
        private final AccountAddDelegate mAccountTileDelegate = new AccountTypeTileListener(this);
        private final LoginListener mFBLoginListener = new FacebookLoginListener(this);
        private final ImageCallback mCameraCallback = new ImagePickedListener(this);

        Presenter() {
        }

        void setup() {
            Context context = ((EditMyProfileView)this.getView()).getContext();
            // The pending image is handled before the path's profile is read, with the same
            // mCameraCallback that takeSelfie uses.
            ImagePicker.handlePendingImage(this.mActivity, this.mCameraCallback);
            this.mTeltetro = this.getPath(context).getProfile();
            // A path without a profile skips binding, but the contributor fetch below still runs.
            if(this.mTeltetro != null) {
                this.bind();
            }

            this.fetchContributor(context);
        }

        final void fetchContributor(Context context) {
            // Asynchronous: the current user arrives later in ContributorLoadCallback, which is
            // also given the context.
            TeltetroAPI.getInstance().fetchCurrentUser(new ContributorLoadCallback(this, context));
        }

        final void bind() {
            // Rebuilds the address list first, then tells the view the contributor data is ready.
            this.updateDisplayArray();
            ((EditMyProfileView)this.getView()).contributorFetched();
        }

        public KKTeltetro getContributor() {
            return this.mTeltetro;
        }

        void goBack() {
            // Leaving the screen starts another fetch of the current user; ProfileFetchCallback
            // receives the view along with that result.
            TeltetroAPI.getInstance().fetchCurrentUser(new ProfileFetchCallback(this, (EditMyProfileView) this.getView()));
        }

        void loginToFacebook() {
            Timber.i("login to facebook...");
            // Only shows login progress and registers mFBLoginListener; the listener is added
            // again each time this runs.
            this.mActivity.showLoginProgress();
            LoginManager.addListener(this.mFBLoginListener);
        }

        AccountAddDelegate getTileDelegate() {
            return this.mAccountTileDelegate;
        }

        EditAccountRow.EditAccountRowDelegate getAccountRowDelegate() {
            return this.mAccountRowDelegate;
        }

        void displayAddContactDialog(Address.AddressType addressType) {
            // AddressDialogCallback keeps the address type, so the dialog's result stays tied to
            // the type that was asked for.
            DialogUtils.showAddContactDialog(((EditMyProfileView)this.getView()).getContext(), addressType, new AddressDialogCallback(this, addressType));
        }

        public void takeSelfie() {
            // The pending-image check runs before the source dialog opens.
            ImagePicker.handlePendingImage(this.mActivity, this.mCameraCallback);
            ImagePicker.showImageSourceDialog(this.mActivity);
        }

        String getUserImageUri() {
            // A non-empty mNewImageUri wins; null or an empty string falls back to the URL the API
            // resolves from mTeltetro.
            return this.mNewImageUri != null && this.mNewImageUri.length() > 0?this.mNewImageUri:TeltetroAPI.getInstance().resolveImageUrl(this.mTeltetro);
        }

        boolean hasNewImage() {
            return this.mNewImageUri != null && this.mNewImageUri.length() > 0;
        }

        public void saveAndExit() {
            // With either profile missing there is nothing to compare, so the screen goes straight
            // to goBack.
            if(this.mTeltetro == null || this.mContributor == null) {
                this.goBack();
                return;
            }

            // collect the fields that changed against the fetched profile
            String firstName = this.mContributor.getFirstName();
            String lastName = this.mContributor.getLastName();
            // A missing school counts as name null and end year 0; for example, no school on
            // mContributor against a school named "A" with end year 0 on mTeltetro differs by name
            // and queues addNumber("A", 0).
            String school1 = this.mContributor.getSchool() != null?this.mContributor.getSchool().getName():null;
            String school2 = this.mTeltetro.getSchool() != null?this.mTeltetro.getSchool().getName():null;
            int year1 = this.mContributor.getSchool() != null?this.mContributor.getSchool().getEndYear():0;
            int year2 = this.mTeltetro.getSchool() != null?this.mTeltetro.getSchool().getEndYear():0;
            // First and last names are queued together when either one changed.
            if(this.stringsAreDifferent(firstName, this.mTeltetro.getFirstName()) || this.stringsAreDifferent(lastName, this.mTeltetro.getLastName())) {
                this.mAddressManager.addText(this.mTeltetro.getFirstName(), this.mTeltetro.getLastName());
            }

            // School name and end year are likewise queued as a pair when either differs.
            if(this.stringsAreDifferent(school1, school2) || year1 != year2) {
                this.mAddressManager.addNumber(school2, year2);
            }

            // A hometown is queued only when mTeltetro has one and mContributor has none or an
            // unequal one; a hometown removed from mTeltetro queues nothing.
            if(this.mTeltetro.getHometown() != null && (this.mContributor.getHometown() == null || !this.mTeltetro.getHometown().equals(this.mContributor.getHometown()))) {
                this.mAddressManager.addLocation(this.mTeltetro.getHometown());
            }

            ContactInfoEdit[] contactInfoEdits = this.mAddressManager.getItems();
            // A null or empty edit list means nothing changed, so the screen just goes back.
            if(contactInfoEdits != null && contactInfoEdits.length > 0) {
                ContactUpdateNotifier.loadContactInfo(contactInfoEdits, new EditProfileResultHandler(this, (EditMyProfileView) this.getView()));
            } else {
                this.goBack();
            }

        }

        /**
         * Null-aware equality: two nulls or two equal strings are the same, while null against
         * "a", or "a" against "b", count as different.
         */
        public boolean stringsAreDifferent(String string1, String string2) {
            boolean areDifferent = true;
            if(string1 == null && string2 == null) {
                areDifferent = false;
            } else if(string1 != null && string2 != null && string1.equals(string2)) {
                areDifferent = false;
            }

            return areDifferent;
        }

        final void updateDisplayArray() {
            // Created on first use and reused afterwards, so edits queued earlier stay in it.
            if(this.mAddressManager == null) {
                this.mAddressManager = new ShareItemBuilder();
            }

            this.mAddressManager.addContacts(this.mTeltetro);
            this.mDisplayAddresses = this.mAddressManager.getAddresses();
            ((EditMyProfileView)this.getView()).dataUpdated();
        }

        int getContactsCount() {
            return this.mDisplayAddresses.size();
        }

        Address getAddress(int position) {
            // Out-of-range positions return null; with two addresses, 0 and 1 return entries while
            // -1 and 2 return null.
            return position > -1 && position < this.mDisplayAddresses.size()?(Address)this.mDisplayAddresses.get(position):null;
        }

        void updateUserImage(Bitmap image) {
            // Bumps a stored counter each time the image changes, for example 3 becomes 4, then
            // hands the bitmap to the edit collector.
            int version = PreferencesUtils.getInt(this.mActivity, "profile_edit_version");
            PreferencesUtils.setInt(this.mActivity, "profile_edit_version", version + 1);
            this.mAddressManager.setImage(image);
        }

        void updateSchoolName(String schoolName) {
            // With no school, a new education institution is created with just the name; otherwise
            // the existing one is renamed in place, and saveAndExit compares the result.
            if(this.mTeltetro.getSchool() == null) {
                this.mTeltetro.setSchool(new Institution(Institution.InstitutionType.EDUCATION, schoolName, null));
            } else {
                this.mTeltetro.getSchool().setName(schoolName);
            }

        }

        void updateSchoolYear(int schoolYear) {
            if(this.mTeltetro.getSchool() == null) {
                // Same pattern for the year: with no school, a new education institution is built
                // with an empty name and schoolYear; otherwise setEndYear changes the existing
                // one.
                this.mTeltetro.setSchool(new Institution(Institution.InstitutionType.EDUCATION, "", null, 0, 0, 0, schoolYear, 0, 0));
            } else {
                this.mTeltetro.getSchool().setEndYear(schoolYear);
            }

        }

        void editLocation() {
            // The location screen is pushed with mTeltetro as its profile, and the keyboard is
            // hidden after the push.
            KnockKnockNavigator.push(((EditMyProfileView)this.getView()).getContext(), new EditLocationPath(this.mTeltetro));
            LayoutUtils.hideKeyboard(this.mActivity);
        }

        public void tearDown() {
            // Clears ImagePicker's callback and hides the keyboard; this pairs with the callback
            // handed over in setup and takeSelfie.
            ImagePicker.clearCallback();
            LayoutUtils.hideKeyboard(this.mActivity);
        }

        public EditProfilePath getPath(Context context) {
            // Casts whatever path the context holds, so a context belonging to another screen
            // throws a ClassCastException.
            return (EditProfilePath)KnockKnockPath.get(context);
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        EditMyProfileView view() {
            return (EditMyProfileView) getView();
        }
    }
}
