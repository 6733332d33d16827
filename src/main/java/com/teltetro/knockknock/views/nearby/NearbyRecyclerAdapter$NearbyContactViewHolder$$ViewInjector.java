/*
 * Copies the name, number and check-circle views of a contact row into NearbyContactViewHolder's
 * fields, and clears them again in reset. ButterKnife.inject in the holder's constructor runs
 * inject, so these fields are set before bind writes the texts and the check image.
 */
package com.teltetro.knockknock.views.nearby;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.teltetro.knockknock.R;

public class NearbyRecyclerAdapter$NearbyContactViewHolder$$ViewInjector implements ButterKnife.Injector<NearbyRecyclerAdapter.NearbyContactViewHolder> {
  @Override
  public void inject(Finder finder, NearbyRecyclerAdapter.NearbyContactViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the row has no view with this id, and the quoted field name goes
    // into that error.
    view = finder.findRequiredView(source, R.id.nearby_contact_name, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.nearby_contact_name, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.nearby_contact_number, "field 'contactNumber'");
    target.contactNumber = finder.castView(view, R.id.nearby_contact_number, "field 'contactNumber'");
    view = finder.findRequiredView(source, R.id.contact_item_check_box, "field 'checkCircle'");
    target.checkCircle = finder.castView(view, R.id.contact_item_check_box, "field 'checkCircle'");
  }

  @Override
  public void reset(NearbyRecyclerAdapter.NearbyContactViewHolder target) {
    target.contactName = null;
    target.contactNumber = null;
    target.checkCircle = null;
  }
}
