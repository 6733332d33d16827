/*
 * Connects a MomentCard to its layout. It assigns the title, more button, participant carousel and
 * function button to the card's fields, and puts click listeners built from this object and the
 * card on the more and function buttons. findRequiredView fails with the quoted field and method
 * names when a view is absent, and reset() clears the four fields.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;

public class MomentCard$$ViewInjector implements ButterKnife.Injector<MomentCard> {
  @Override public void inject(ButterKnife.Finder finder, final MomentCard target, Object source) {
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.row_moment_title, "field 'mTitle'"), R.id.row_moment_title, "field 'mTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.row_moment_more_button, "field 'mMenu' and method 'onMoreButtonPressed'");
    target.mMenu = finder.castView(view, R.id.row_moment_more_button, "field 'mMenu'");
     view.setOnClickListener(new MomentCardMoreClickListener(this, target));
    target.mParticipantList = finder.castView((View) finder.findRequiredView(source, R.id.row_moment_carousel, "field 'mParticipantList'"), R.id.row_moment_carousel, "field 'mParticipantList'");
    // The description string names startMessage as this button's handler.
    view = (View) finder.findRequiredView(source, R.id.row_moment_function_button, "field 'mFunctionButton' and method 'startMessage'");
    target.mFunctionButton = finder.castView(view, R.id.row_moment_function_button, "field 'mFunctionButton'");
     view.setOnClickListener(new MomentCardMessageClickListener(this, target));
  }

  @Override public void reset(MomentCard target) {
    target.mTitle = null;
    target.mMenu = null;
    target.mParticipantList = null;
    target.mFunctionButton = null;
  }
}
