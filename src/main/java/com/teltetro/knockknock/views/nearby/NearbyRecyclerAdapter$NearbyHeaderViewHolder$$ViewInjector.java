/*
 * Copies the ripple image, profile circle and empty-view image of the header into
 * NearbyHeaderViewHolder's fields, and clears them again in reset. The holder's constructor
 * injects before it starts the ripple animation, which reads rippleCircle's drawable, so this must
 * run first.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.teltetro.knockknock.R;

public class NearbyRecyclerAdapter$NearbyHeaderViewHolder$$ViewInjector implements ButterKnife.Injector<NearbyRecyclerAdapter.NearbyHeaderViewHolder> {
  @Override
  public void inject(Finder finder, NearbyRecyclerAdapter.NearbyHeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ripple_circle, "field 'rippleCircle'");
    target.rippleCircle = finder.castView(view, R.id.ripple_circle, "field 'rippleCircle'");
    view = finder.findRequiredView(source, R.id.nearby_user_profile_circle, "field 'userProfileView'");
    target.userProfileView = finder.castView(view, R.id.nearby_user_profile_circle, "field 'userProfileView'");
    view = finder.findRequiredView(source, R.id.nearby_empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.nearby_empty_view, "field 'emptyView'");
  }

  @Override
  public void reset(NearbyRecyclerAdapter.NearbyHeaderViewHolder target) {
    // Nulling the fields drops the holder's references to the header views once reset runs.
    target.rippleCircle = null;
    target.userProfileView = null;
    target.emptyView = null;
  }
}
