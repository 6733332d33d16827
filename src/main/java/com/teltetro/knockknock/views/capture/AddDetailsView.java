/*
 * A form view for a name and a description that is linked to AddManualDetailsPresenter while
 * attached. Construction gets the presenter from the context's component. Attaching binds the
 * views, hands this view to the presenter, installs text watchers and loads the presenter's
 * values. Detaching undoes the watchers and the presenter link. In edit mode every one of these
 * steps is skipped.
 */
package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.BackPressHandler;
import com.teltetro.knockknock.services.dagger.DaggerService;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.views.widget.TintedImageButton;

public class AddDetailsView extends LinearLayout implements BackPressHandler {

  AddManualDetailsPresenter mPresenter;

  @InjectView(R.id.capture_input_firstname) TextView mFirstName;
  @InjectView(R.id.capture_input_lastname) TextView mLastName;
  @InjectView(R.id.btn_addmanual_next) TintedImageButton mNext;

  private AddDetailsTextWatcher mFirstNameWatcher;
  private AddDetailsSecondTextWatcher mLastNameWatcher;

  public AddDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Edit mode skips injection, so mPresenter stays null there.
    if (!isInEditMode()) {
      AddDetails.Component component = DaggerService.getDaggerComponent(context);
      component.inject(this);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!isInEditMode()) {
      // Views must be bound before takeView, and before the watchers and setText below use them.
      ButterKnife.inject(this);
      mPresenter.takeView(this);

      mFirstNameWatcher = new AddDetailsTextWatcher(this);
      mLastNameWatcher = new AddDetailsSecondTextWatcher(this);
      // Watchers are added before setText, so the initial name and description reach them as text
      // changes.
      mFirstName.addTextChangedListener(mFirstNameWatcher);
      mLastName.addTextChangedListener(mLastNameWatcher);
      mFirstName.setText(mPresenter.getName());
      mLastName.setText(mPresenter.getDescription());

      // Adds a dark status-bar background and a gradient navigation-bar background to this layout.
      LinearLayout.LayoutParams statusBarParams = (LinearLayout.LayoutParams) LayoutUtils.createLinearStatusBarParams(this);
      LayoutUtils.addDarkStatusBarBackground(this, statusBarParams);
      LayoutUtils.addGradientNavigationBackground(this, LayoutUtils.createLinearNavigationBarParams(this));
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Watchers are removed and the view dropped before super runs, while the fields are still
    // bound.
    if (!isInEditMode()) {
      mFirstName.removeTextChangedListener(mFirstNameWatcher);
      mLastName.removeTextChangedListener(mLastNameWatcher);
      mPresenter.dropView(this);
    }
    super.onDetachedFromWindow();
  }

  @OnClick(R.id.add_details_back_btn)
  public void onBackClicked() {
      mPresenter.goBack();
  }

  @OnClick(R.id.btn_addmanual_next)
  public void finishAdd() {
    mPresenter.save();
  }

  public void setNextEnabled(boolean enabled) {
    // Only clickability and tint change. Disabled means no clicks and a light grey tint, and
    // enabled restores clicks and the accent tint.
    mNext.setClickable(enabled);
    if (enabled) {
      mNext.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.accent)));
    } else {
      mNext.setBackgroundTintList(ColorStateList.valueOf(AddressResources.getColor(getContext(), R.color.lightGrey)));
    }
  }

  @Override
  public boolean onBackPressed() {
    mPresenter.goBack();
    return true;
  }
}
