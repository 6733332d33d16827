/*
 * Displays one contact's profile: a photo or a coloured initial placeholder, the name, school and
 * hometown, contact entries, mutual friends and a set of relationship buttons. The constructor
 * injects the presenter and other dependencies from the context's component. onAttachedToWindow
 * binds the layout views, hands this view to the presenter and sizes the photo, and
 * onDetachedFromWindow releases it again. The presenter supplies the data: bindContact reads its
 * contact and fills the sections, and button clicks forward to presenter methods.
 */
package com.teltetro.knockknock.views.profile;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.ActivityTransitions;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.AvatarUtils;
import com.teltetro.knockknock.utils.TeltetroAdapters;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.PreferencesUtils;
import com.teltetro.knockknock.views.widget.AccountAddDelegate;
import com.teltetro.knockknock.views.widget.TeltetroSectionAdapter;
import com.teltetro.ui.widget.ImageLoader;

import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Shows a user's profile.
 */
public class ProfileView extends RelativeLayout {

    /**
     * Starts null. ProfileView_MembersInjector assigns it, and it serves as the context for
     * preferences, the account adapter and the transition setup, so those calls need it injected
     * first.
     */
    KnockKnockActivity mActivity = null;

    @InjectView(R.id.profile_user_photo_placeholder)
    ImageView mProfileImagePlaceHolder;
    @InjectView(R.id.profile_user_photo)
    ImageView mProfileImage;
    @InjectView(R.id.profile_user_name) TextView mUserName;
    @InjectView(R.id.profile_user_contact_list) LinearLayout mContactList;
    @InjectView(R.id.profile_username_initial) TextView mUserNameInitial;
    @InjectView(R.id.profile_scrim) View mScrim;
    @InjectView(R.id.btn_profile_edit) ImageButton editButton;

    @InjectView(R.id.profile_user_school_and_year) TextView mUserSchoolAndYear;
    @InjectView(R.id.profile_user_hometown) TextView mUserHometown;

    @InjectView(R.id.profile_user_add_contact_list) ViewGroup mAddContactList;

    /**
     * Field initialisers run before the constructor body performs injection, so mPresenter and the
     * other injected fields are still null while these two objects are being built.
     */
    private AccountAddDelegate mAccountAddDeligate = new ProfileAccountAddDelegate(this);
    private final TeltetroSectionAdapter mContactsAdapter = new ContactInfoAdapter(this);

    @InjectView(R.id.profile_knock_button_container) View mKnockButton;
    @InjectView(R.id.profile_buttons_container) View mKnownButtons;
    @InjectView(R.id.profile_pending_buttons_container) View mPendingButtons;
    @InjectView(R.id.profile_you_knocked_button_container) View mYouKnockedButton;
    @InjectView(R.id.row_moment_share_button) Button mShareButton;
    @InjectView(R.id.row_moment_function_button) Button mMessageButton;
    /**
     * These are filled by Dagger in the constructor and stay null in the layout editor, which is
     * why the lifecycle methods check isInEditMode before using them.
     */
    @Inject Profile.Presenter mPresenter;
    @Inject Size mScreenSize;
    @Inject LayoutInflater mInflater;

    @InjectView(R.id.mutualFriendRecyclerView) RecyclerView mutualFriendRecyclerView;
    @InjectView(R.id.profile_user_mutual_friends) LinearLayout mutualFriendContainer;

    /**
     * The component returned for ctx is cast to Profile.Component. In edit mode that lookup is
     * skipped entirely and no injection happens.
     */
    public ProfileView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);

        if (!isInEditMode()) {
            ((Profile.Component) DaggerService.getDaggerComponent(ctx)).inject(this);
        }
    }


    /**
     * Views are bound here rather than in the constructor. The binding has to come before
     * setupImageView, which reads the placeholder's layout params, and the transition setup uses
     * mActivity, which must already be injected.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            ButterKnife.inject(this);
            mPresenter.takeView(this);
            setupImageView();
            LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createNavigationBarParams(this));
            ActivityTransitions.setupTransition(mActivity, this);
        }
    }

    /**
     * A new adapter is set on every call. The layout manager is horizontal and not reversed, and
     * the raw list goes to MutualFriendAdapter as given.
     */
    public void bindMutualFriend(List mutualFriends) {
        mutualFriendRecyclerView.setAdapter(new MutualFriendAdapter(mutualFriends));
        mutualFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));//direction
    }

    public void showMutualFriend() {
        mutualFriendContainer.setVisibility(View.VISIBLE);
    }

    public void hideMutualFriend() {
        mutualFriendContainer.setVisibility(View.GONE);
    }

    /**
     * Only the known-buttons container changes here: it is hidden on the user's own profile and
     * shown otherwise. The other three containers keep their current visibility.
     */
    void setIsUser(boolean isUser) {
        if (isUser) {
            mKnownButtons.setVisibility(View.GONE);
        } else {
            mKnownButtons.setVisibility(View.VISIBLE);
        }
    }

    Button getShareButton() {
        return mShareButton;
    }

    Button getMessageButton() {
        return mMessageButton;
    }

    @OnClick(R.id.row_moment_share_button)
    void shareInfo() {
        mPresenter.shareMyInfo();
    }

    @OnClick(R.id.row_moment_function_button)
    void message() {
        mPresenter.startMessage();
    }

    /**
     * The edit button shows only when the presenter reports the viewer as a contributor and is
     * hidden in every other case.
     */
    public void setupEditButton() {
        if (mPresenter.isContributor()) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }
    }

    // Sets the height of both photo views to the screen width.
    void setupImageView() {
        int screenWidth = LayoutUtils.getScreenWidth(getContext());
        ViewGroup.LayoutParams layoutParams = mProfileImagePlaceHolder.getLayoutParams();
        // Example: on a screen 1080 pixels wide, both photo views get a height of 1080. The same
        // params object is then set on both views.
        layoutParams.height = screenWidth  ;
        mProfileImagePlaceHolder.setLayoutParams(layoutParams);
        mProfileImage.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        // cleanup and then dropView run before super, while the view is still attached. Edit mode
        // skips them because mPresenter was never injected.
        if (!isInEditMode()) {
            mPresenter.cleanup();
            mPresenter.dropView(this);
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.btn_profile_close)
    public void goBack() {
        mPresenter.goBack();
    }

    /**
     * Must run after the views are bound, since it writes to them directly. The placeholder is set
     * up first and hides the scrim, and the scrim comes back only when the image URL is non-empty.
     */
    void bindContact() {
        KKTeltetro contact = mPresenter.getContact();

        String url = TeltetroAPI.getInstance().resolveImageUrl(contact);
        setupPlaceholderImage(contact);

        if (url != null && url.length() > 0) {
            StringBuilder builder = new StringBuilder(url);
            mScrim.setVisibility(View.VISIBLE);

            // For a contributor, a version number read from preferences is appended so the URL
            // changes whenever that stored number does. Example: with version 3, "a.jpg" becomes
            // "a.jpg?version=3", and "a.jpg?s=1" becomes "a.jpg?s=1&version=3".
            if (mPresenter.isContributor()) {
                int version = PreferencesUtils.getInt(mActivity, "profile_edit_version");
                if (url.contains("?")) {
                    builder.append("&version=" + version);
                } else {
                    builder.append("?version=" + version);
                }
            }

            // The photo loads into mProfileImage only when a non-null, non-empty URL exists;
            // otherwise the placeholder stays as set above.
            ImageLoader.getInstance()
                    .loadDirect(builder.toString())
                    .intoView(mProfileImage);
        }
        mUserName.setText(contact.getFullName());

        setSchoolAndHometown(contact);

        updateContactList();

        // Only contributors get the add-contact section; for anyone else it keeps its layout
        // visibility.
        if (mPresenter.isContributor()) {
            showAddContacts();
        }

        setupButtons();
    }

    /**
     * Clears the old rows before filling the section again, so calling this more than once does
     * not duplicate entries.
     */
    private void showAddContacts() {
        Timber.d("Showing add contacts.");
        mAddContactList.setVisibility(View.VISIBLE);
        mAddContactList.removeAllViews();

        TeltetroAdapters.fillSections(mAddContactList,
                TeltetroAdapters.createAccountAdapter(mActivity, mInflater, mPresenter.getContact(), mAccountAddDeligate),
                this);
    }

    /**
     * On the user's own profile, updateButtons is skipped, so only mKnownButtons is changed
     * (hidden) and the other containers keep their layout visibility.
     */
    public void setupButtons() {
        boolean isUser = TeltetroAPI.getInstance().isSelf(mPresenter.getContact());
        setIsUser(isUser);

        if (!isUser) {
            updateButtons();
        }
    }

    /**
     * Order of precedence: known or manual-add shows the known buttons; otherwise a non-null
     * request status decides; otherwise the knock button shows. For PENDING, isContributorSent
     * true shows the pending container and false shows the you-knocked one. ACCEPTED shows the
     * known buttons, and any other status leaves all four hidden after hideAllButtons.
     */
    public void updateButtons() {
        hideAllButtons();
        if (mPresenter.isKnown() || mPresenter.isManualAdd()) {
            showKnownButtons();
        } else if (mPresenter.getRequestStatus() != null) {
            switch (mPresenter.getRequestStatus()) {
                case PENDING:
                    if (mPresenter.isContributorSent()) {
                        showPendingButtons();
                    } else {
                        showYouKnockedButton();
                    }
                    break;
                case ACCEPTED:
                    showKnownButtons();
                    break;
            }
        } else {
            showKnockButton();
        }
    }

    /**
     * The school line is the school name plus its end year, formatted through school_and_year when
     * the year is non-zero. With year 0 it is the name alone, and with no school or an empty name
     * nothing is set. This method only makes rows visible and sets their text; it never hides
     * them.
     */
    private void setSchoolAndHometown(KKTeltetro contact) {
        String school = contact.getSchool() != null ? contact.getSchool().getName() : null;
        int year = contact.getSchool() != null ? contact.getSchool().getEndYear(): 0;
        String schoolAndYear = null;
        if (school != null && !school.isEmpty()) {
            if (year != 0) {
                schoolAndYear = AddressResources.getFormattedString(getContext(), R.string.school_and_year,
                        school, year);
            } else {
                schoolAndYear = school;
            }
        }
        if (schoolAndYear != null && !schoolAndYear.isEmpty()) {
            mUserSchoolAndYear.setText(schoolAndYear);
            mUserSchoolAndYear.setVisibility(View.VISIBLE);
        }

        // The hometown row shows only when the hometown exists and its city is non-null and
        // non-empty.
        if (contact.getHometown() != null && contact.getHometown().getCity() != null && !contact.getHometown().getCity()
                .isEmpty()) {
            mUserHometown.setText(contact.getHometown().getCity());
            mUserHometown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the account colour background and the name text that sit behind the photo, and hides
     * the scrim; bindContact shows the scrim again when a URL exists.
     */
    private void setupPlaceholderImage(KKTeltetro contact) {
        mProfileImagePlaceHolder.setBackgroundResource(AvatarUtils.getAccountColor(contact));
        mProfileImagePlaceHolder.setScaleType(ImageView.ScaleType.CENTER);
        mUserNameInitial.setText(AvatarUtils.getFullName(contact));
        mScrim.setVisibility(GONE);
    }

    /**
     * Rebuilds the rows from mContactsAdapter, passing null as convertView so each row gets a new
     * view.
     */
    void updateContactList() {
        mContactList.removeAllViews();
        int count = mContactsAdapter.getCount();
        for (int i = 0; i < count; i++) {
            mContactList.addView(mContactsAdapter.getView(i, null, this));
        }

        // With zero rows, one empty-state view is added instead. It shows the adapter's section
        // title and a message built from the contact's first name.
        if (count == 0) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.profile_empty_state, null);
            ((TextView)v.findViewById(R.id.section_title)).setText(mContactsAdapter.getSectionTitle());
            ((TextView)v.findViewById(R.id.profile_contact_empty)).setText(getContext().getString(R.string.contact_info_not_shared, mPresenter.getContact().getFirstName()));
            mContactList.addView(v);
        }
    }

    /**
     * Each show method below sets all four containers, so afterwards exactly one of them is
     * visible.
     */
    private void hideAllButtons() {
        mPendingButtons.setVisibility(GONE);
        mKnockButton.setVisibility(GONE);
        mKnownButtons.setVisibility(GONE);
        mYouKnockedButton.setVisibility(GONE);
    }

    private void showKnockButton() {
        mPendingButtons.setVisibility(GONE);
        mKnockButton.setVisibility(VISIBLE);
        mKnownButtons.setVisibility(GONE);
        mYouKnockedButton.setVisibility(GONE);
    }

    private void showPendingButtons() {
        mPendingButtons.setVisibility(VISIBLE);
        mKnownButtons.setVisibility(GONE);
        mKnockButton.setVisibility(GONE);
        mYouKnockedButton.setVisibility(GONE);
    }


    private void showKnownButtons() {
        mPendingButtons.setVisibility(GONE);
        mKnownButtons.setVisibility(VISIBLE);
        mKnockButton.setVisibility(GONE);
        mYouKnockedButton.setVisibility(GONE);
    }

    protected void showYouKnockedButton() {
        mPendingButtons.setVisibility(GONE);
        mKnownButtons.setVisibility(GONE);
        mKnockButton.setVisibility(GONE);
        mYouKnockedButton.setVisibility(VISIBLE);
    }

    @OnClick(R.id.btn_profile_edit)
    public void edit() {
        mPresenter.goToEditView();
    }

    @OnClick(R.id.btn_knock_back)
    public void knock_back() {
        mPresenter.onKnockBack();
    }

    @OnClick(R.id.btn_dismiss_button)
    public void dismiss() {
        mPresenter.onKnockDismiss();
    }

    @OnClick(R.id.btn_knock)
    public void on_knock() {
        // This view is passed along with the knock request, unlike the other click handlers, which
        // call the presenter without arguments.
        mPresenter.onKnock(this);
    }
}
