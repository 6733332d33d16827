/*
 * Screen for editing the signed-in user's profile, drawn as a RelativeLayout and driven by an
 * EditMyProfile.Presenter. The constructor takes the presenter from the Dagger component held by
 * the context. On attach the view binds its children, hands itself to the presenter, pads for the
 * system bars and calls setup, which ends with the presenter's own setup. contributorFetched fills
 * the fields from the presenter's contributor and image URI, attaches the edit watchers and hides
 * the loading screen. dataUpdated redraws the contact rows.
 */
package com.teltetro.knockknock.views.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.ImageUtils;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.widget.CarouselAccounts;
import com.teltetro.knockknock.views.widget.TeltetroSimpleListAdapter;
import com.teltetro.ui.widget.TeltetroRoundedImageView;
import com.teltetro.ui.widget.ImageLoader;

import java.util.Calendar;

public class EditMyProfileView extends RelativeLayout implements BackPressHandler {

  EditMyProfile.Presenter mPresenter;

  @InjectView(R.id.edit_toolbar) View mNavigationBar;
  @InjectView(R.id.edit_image_btn) TeltetroRoundedImageView mUserImageBtn;
  @InjectView(R.id.profile_input_firstname) EditText mFirstName;
  @InjectView(R.id.profile_input_middlename) EditText mMiddleName;
  @InjectView(R.id.profile_input_lastname) EditText mLastName;
  @InjectView(R.id.profile_input_class_year) EditText mClassYear;
  @InjectView(R.id.profile_input_school) EditText mSchool;
  @InjectView(R.id.profile_input_home_town) EditText mHomeTown;
  @InjectView(R.id.profile_edit_contacts) LinearLayout mContactList;
  @InjectView(R.id.profile_edit_account_carousel) CarouselAccounts mAccountList;
  @InjectView(R.id.profile_edit_main_container) ScrollView mMainContainer;
  @InjectView(R.id.loading_container) RelativeLayout mLoadingScreen;

  /**
   * Created with this view and used only to build the rows put into mContactList; it is never set
   * as a list's adapter.
   */
  private final TeltetroSimpleListAdapter mContactsAdapter = new ContactsAdapter(this);

  public EditMyProfileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // In layout previews there is no Dagger component in the context, so injection is skipped and
    // mPresenter stays null.
    if (!isInEditMode()) {
      EditMyProfile.Component component = (EditMyProfile.Component) DaggerService.getDaggerComponent(context);
      component.inject(this);
    }
  }


  // LIFECYCLE

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Views must be bound before takeView and setup, because the margin setup and the presenter
    // both rely on the injected fields.
    ButterKnife.inject(this);
    mPresenter.takeView(this);
    LayoutUtils.addStatusBarPadding(this);
    LayoutUtils.addNavigationBarPadding(this);
    setup();
  }

  @Override protected void onDetachedFromWindow() {
    // tearDown runs before dropView, while the presenter still holds this view.
    mPresenter.tearDown();
    mPresenter.dropView(this);
    super.onDetachedFromWindow();
  }

  void setup() {
    setupToolbar();
    setupMainContainer();
    mPresenter.setup();
  }

  void setupToolbar() {
    // The cast assumes the toolbar sits in a RelativeLayout. Its top margin is set to the status
    // bar height so it starts below the status bar.
    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mNavigationBar.getLayoutParams();
    p.setMargins(0, LayoutUtils.getStatusBarHeight(getResources()), 0, 0);
    mNavigationBar.setLayoutParams(p);
  }

  void setupMainContainer() {
    // The bottom margin equals the navigation bar height, which keeps the end of the scroll
    // content above that bar.
    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mMainContainer.getLayoutParams();
    p.setMargins(0, 0, 0, LayoutUtils.getNavigationBarHeight(getContext()));
    mMainContainer.setLayoutParams(p);
  }

  void contributorFetched() {
    KKTeltetro contributor = mPresenter.getContributor();
    String imgSrc = mPresenter.getUserImageUri();
    if (imgSrc != null) {
      // A newly taken image, or any source not starting with "http", is decoded locally. Only a
      // stored remote URL goes through ImageLoader.
      if (mPresenter.hasNewImage() || !imgSrc.startsWith("http")) {
        ImageUtils.loadLocalImage(getContext(), Uri.parse(imgSrc), new UserImageFetchCallback(this, imgSrc));
      } else {
        // Appends the current time as a query parameter so each load uses a distinct URL and skips
        // cached copies. For example, "a.jpg?s=1" becomes "a.jpg?s=1&timestamp=<ms>".
        long myTime = System.currentTimeMillis();
        StringBuilder toBeLoaded = new StringBuilder(imgSrc);
        if (imgSrc.contains("?")) {
          toBeLoaded.append("&timestamp=" + myTime);
        } else {
          toBeLoaded.append("?timestamp=" + myTime);
        }
        ImageLoader.getInstance().load(toBeLoaded.toString()).intoView(mUserImageBtn);
      }
    } else {
      // With no image URI the button shows the add-photo placeholder.
      mUserImageBtn.setImageResource(R.drawable.btn_add_photo);
    }
    mAccountList.setTeltetro(contributor, mPresenter.getTileDelegate());
    mFirstName.setText(contributor.getFirstName());
    // Each field gets setText before its watcher is added, so filling in the stored value does not
    // reach the new watcher.
    mFirstName.addTextChangedListener(new FirstNameWatcher(this));
    mMiddleName.setText(contributor.getMiddleName());
    mMiddleName.addTextChangedListener(new MiddleNameWatcher(this));
    mLastName.setText(contributor.getLastName());
    mLastName.addTextChangedListener(new LastNameWatcher(this));
    // A missing school, or an end year of 0, leaves the field blank. For example, end year 2015
    // shows "2015" and 0 shows "".
    int mYear = contributor.getSchool() != null ? contributor.getSchool().getEndYear() : 0;
    mClassYear.setText(mYear != 0 ? Integer.toString(mYear) : "");
    // The class year is chosen through a picker opened by this touch listener rather than typed.
    mClassYear.setOnTouchListener(new ShowPickerTouchListener(this));
    mSchool.setText(contributor.getSchool() != null ? contributor.getSchool().getName() : null);
    mSchool.addTextChangedListener(new SchoolNameWatcher(this));
    // A contributor with no home town leaves the field's current text unchanged.
    if (contributor.getHometown() != null) {
      mHomeTown.setText(contributor.getHometown().getCity());
    }

    updateContactList();
    hideLoadingScreen();
  }

  /**
   * Set when a picker is shown; while it is true showNumberPickerDialog does nothing. This class
   * never sets it back to false, but the dialog's listeners receive this view.
   */
  boolean isClassYearPickerDialogOpen = false;

  final void showNumberPickerDialog() {
    if (!isClassYearPickerDialogOpen) {
      isClassYearPickerDialogOpen = true;
      // The picker is limited to 1900 through 2100, starts on the current calendar year, and does
      // not wrap at either end.
      final int year = Calendar.getInstance().get(Calendar.YEAR);
      final NumberPicker numberPicker = new NumberPicker(getContext());
      numberPicker.setMaxValue(2100);
      numberPicker.setMinValue(1900);
      numberPicker.setValue(year);
      numberPicker.setWrapSelectorWheel(false);
      numberPicker.setOnValueChangedListener(new NoOpValueChangeListener(this));
      final AlertDialog.Builder builder =
          new AlertDialog.Builder(getContext());
      builder.setTitle(R.string.profile_edit_pick_graduation_year);
      builder.setView(numberPicker);
      // OK gets the picker so it can read the chosen value; Clear and dismiss each have their own
      // listener.
      builder.setPositiveButton(R.string.ok, new SchoolYearPickerListener(this, numberPicker))
          .setNegativeButton(R.string.clear, new ClearClassYearClickListener(this))
          .setOnDismissListener(new ClassYearDismissListener(this))
          .create()
          .show();
    }
  }

  void updateContactList() {
    // Rebuilds the rows from scratch: it removes them all, then asks the adapter for a new view at
    // each position with no view to reuse. An empty adapter leaves the list empty.
    mContactList.removeAllViews();
    final int size = mContactsAdapter.getCount();
    if (size > 0) {
      for (int i = 0; i < size; i++) {
        View subView = mContactsAdapter.getView(i, null, this);
        mContactList.addView(subView);
      }
    }
  }

  /**
   * The on-screen back button saves and exits, while the system back press in onBackPressed calls
   * the presenter's goBack instead.
   */
  @OnClick(R.id.edit_back_btn) void goBack() {
    mPresenter.saveAndExit();
  }

  @OnClick(R.id.edit_image_btn) void takeImage() {
    mPresenter.takeSelfie();
  }

  public void dataUpdated() {
    updateContactList();
  }

  @OnClick(R.id.profile_input_home_town) void editLocation() {
    mPresenter.editLocation();
  }

  /**
   * Only focus gain starts location editing; losing focus does nothing.
   */
  @OnFocusChange(R.id.profile_input_home_town) void editLocationFocused(View v, boolean hasFocus) {
    if (hasFocus) {
      mPresenter.editLocation();
    }
  }

  public void showLoadingScreen() {
    mLoadingScreen.setVisibility(VISIBLE);
  }

  public void hideLoadingScreen() {
    mLoadingScreen.setVisibility(GONE);
  }

  /**
   * Returning true marks the back press as handled, so it goes no further.
   */
  @Override public boolean onBackPressed() {
    mPresenter.goBack();
    return true;
  }

  void setUserImage(Bitmap img) {
    mUserImageBtn.setImageBitmap(img);
  }
}
