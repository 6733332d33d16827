/*
 * Shows the sign-up form for first name, last name, email, a college checkbox and a profile photo,
 * and passes every decision to FUEUserInfo.Presenter. The constructor gets mInflator, mActivity
 * and mPresenter from the Dagger component. Attaching to a window hands the view to the presenter,
 * binds the widgets, fills the form from the presenter and installs the text watcher and
 * FUEFormMover. Detaching reverses those steps in the opposite order. The Next button is shown
 * only while the presenter reports that all gated info is present, and back presses are always
 * consumed.
 */
package com.teltetro.knockknock.views.fue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.apis.ContactInfoAPI;
import com.teltetro.core.util.StoragePaths;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.ImageUtils;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.SimpleTextWatcher;
import com.teltetro.ui.widget.TeltetroRoundedImageView;

/**
 * Handles the part where users enter their name and email.
 */
public class FUEUserInfoView extends RelativeLayout implements BackPressHandler {
    @InjectView(R.id.fue_header) protected ViewGroup mFueHeader;
    @InjectView(R.id.fue_camera_img_btn) protected LinearLayout mSelfieButton;
    LayoutInflater mInflator;
    KnockKnockActivity mActivity;
    FUEUserInfo.Presenter mPresenter;

    @InjectView(R.id.fue_input_firstname) EditText mFirstName;
    @InjectView(R.id.fue_input_lastname) EditText mLastName;
    @InjectView(R.id.fue_input_email) EditText mEmail;
    @InjectView(R.id.fue_btn_userinfo_next) ImageButton mNextButton;
    @InjectView(R.id.fue_input_university_checkbox) CheckBox mCollegeCheckBox;
    @InjectView(R.id.fue_userinfo_container) ViewGroup mContainer;
    @InjectView(R.id.loading_container) ViewGroup mLoading;
    @InjectView(R.id.fue_camera_user_image) TeltetroRoundedImageView userImage;

    /**
     * One watcher instance is shared by all three text fields, so cleanUp can remove it from each
     * field with the same reference.
     */
    private final SimpleTextWatcher mTextWatcher = new UserInfoTextWatcher(this);

    FUEFormMover mFormMover;

    /**
     * In the layout editor isInEditMode is true, injection is skipped and mPresenter stays null,
     * which is why the attach and detach callbacks repeat the same check.
     */
    public FUEUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            FUEUserInfo.Component comp = (FUEUserInfo.Component) DaggerService.getDaggerComponent(context);
            comp.inject(this);
        }
    }

    /**
     * The presenter takes the view and runs its own setup before bind, and bind reads mPresenter
     * to fill the form and to decide whether Next is shown.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            mPresenter.takeView(this);
            mPresenter.setup();

            bind();
        }
    }

    private void bind() {
        setup();
        setupForm();

        mFormMover = new FUEFormMover(mActivity, mContainer, mFueHeader);
        mFormMover.setup();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            mPresenter.tearDown();
            mPresenter.dropView(this);

            cleanUp();
        }
    }

    public void setNextEnabled(boolean enabled) {
        updateNextButton(mNextButton, enabled);
    }

    @OnClick(R.id.fue_btn_userinfo_next) public void userInfoNext() {
        LayoutUtils.hideKeyboard(mActivity);
        mPresenter.userInfoNext();
    }

    @OnClick(R.id.fue_input_university_checkbox) public void onCollegeCheckboxClick() {
        updateNextButton(mNextButton, mPresenter.hasAllUserInfoGated());
    }

    /**
     * Each field gets its stored value before its watcher, and the checkbox gets its state before
     * its listener, so filling the form does not fire the change callbacks.
     */
    private void setupForm() {
        setupTextView(mFirstName, mPresenter.getFirstName());
        setupTextView(mLastName, mPresenter.getLastName());
        setupTextView(mEmail, mPresenter.getEmailAddress());

        mCollegeCheckBox.setChecked(mPresenter.isCollegeChecked());
        mCollegeCheckBox.setOnCheckedChangeListener(new CollegeCheckedListener(this));

        updateNextButton(mNextButton, mPresenter.hasAllUserInfoGated());
    }

    /**
     * Undoes what bind added: removes the shared watcher from each field and tears down the
     * FUEFormMover created on attach, so repeated attach and detach cycles do not stack watchers.
     */
    private void cleanUp() {
        mFirstName.removeTextChangedListener(mTextWatcher);
        mLastName.removeTextChangedListener(mTextWatcher);
        mEmail.removeTextChangedListener(mTextWatcher);

        mFormMover.tearDown();
    }

    private void setupTextView(EditText view, String text) {
        view.setText(text);
        view.addTextChangedListener(mTextWatcher);
    }

    @Override
    public boolean onBackPressed() {
        // Intercept all back presses
        return true;
    }

    @OnClick({R.id.fue_camera_img_btn, R.id.fue_camera_user_image}) public void userSelfie() {
        mPresenter.takeSelfie();
    }

    /**
     * Once a user selects a profile image we should update the UI to display
     * it.
     */
    public void updateUserImage(Bitmap bmp) {
        // Either view can still be null if this runs before setup has bound the widgets, so
        // binding is done here on demand; the second check skips the update if binding still left
        // a view null.
        if (mSelfieButton == null || userImage == null) {
            // Views are not injected yet
            ButterKnife.inject(this);
        }

        if (mSelfieButton != null && userImage != null) {
            userImage.setImageBitmap(bmp);
            userImage.setVisibility(VISIBLE);

            // GONE, unlike INVISIBLE, also gives up the button's layout space once the photo is
            // shown.
            mSelfieButton.setVisibility(GONE);
        }
    }

    /**
     * Binding must come first because the next line dereferences mSelfieButton; the button is
     * disabled when the presenter reports no camera.
     */
    public void setup() {
        ButterKnife.inject(this);

        mSelfieButton.setEnabled(mPresenter.hasCamera());

        LayoutUtils.addStatusBarPadding(this);
        LayoutUtils.addNavigationBarPadding(this);

        setupUserImage();
    }

    /**
     * A non-empty Uri from an earlier step wins. With a null or empty Uri the stored profile image
     * path is tried instead, and it is loaded only when the path is non-null and the file exists;
     * otherwise nothing is loaded.
     */
    protected void setupUserImage() {
        Uri imageUri = mPresenter.getImageUri();

        // If we have an imageUri from an earlier section
        if (imageUri != null && imageUri.toString().length() > 0) {
            mPresenter.updateUserImage(imageUri);
        } else {
            // Otherwise load the stored profile image if it exists
            ContactInfoAPI contacts = ContactInfoAPI.getInstance();
            String profileImagePath = contacts.getProfileImagePath();

            if (profileImagePath != null && StoragePaths.toFile(profileImagePath).exists()) {
                mPresenter.loadImageLocally(
                        Uri.parse(ImageUtils.toFileUri(profileImagePath)),
                        false);
            }
        }
    }

    /**
     * A disabled button becomes non-clickable and INVISIBLE, which keeps its space in the layout
     * so nothing shifts when it reappears.
     */
    protected void updateNextButton(ImageButton button, final boolean enabled) {
        button.setClickable(enabled);
        if (enabled) {
            button.setVisibility(VISIBLE);
        } else {
            button.setVisibility(INVISIBLE);
        }
    }

    /**
     * Passing false uses GONE, which removes the loading container from layout entirely.
     */
    public void showLoading(boolean loading) {
        mLoading.setVisibility(loading ? VISIBLE : GONE);
    }
}
