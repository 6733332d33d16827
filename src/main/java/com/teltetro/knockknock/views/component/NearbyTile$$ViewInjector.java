/*
 * Binds NearbyTile's seven view fields (picture, name, status text and icon, mutual-friends count
 * and label, and selection check circle) to views found by id in a source, and clears them all on
 * reset. NearbyTile's fill and selection routines test these fields for null first, so they change
 * nothing until injection has run.
 */
package com.teltetro.knockknock.views.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

public class NearbyTile$$ViewInjector implements ButterKnife.Injector<com.teltetro.knockknock.views.component.NearbyTile> {
  @Override public void inject(ButterKnife.Finder finder, final com.teltetro.knockknock.views.component.NearbyTile target, Object source) {
    // Each pair first finds a required view by id, then casts it to the field's type; the quoted
    // field name appears in Butter Knife's error if the view is missing or of another type.
    View view;
    view = finder.findRequiredView(source, R.id.img_nearby_tile_pic, "field 'mImage'");
    target.mImage = (RoundedProfileView) finder.castView(view, R.id.img_nearby_tile_pic, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.text_nearby_tile_name, "field 'mText'");
    target.mText = (TextView) finder.castView(view, R.id.text_nearby_tile_name, "field 'mText'");
    view = finder.findRequiredView(source, R.id.text_nearby_tile_status, "field 'statusText'");
    target.statusText = (TextView) finder.castView(view, R.id.text_nearby_tile_status, "field 'statusText'");
    view = finder.findRequiredView(source, R.id.image_nearby_tile_status, "field 'statusImage'");
    target.statusImage = (ImageView) finder.castView(view, R.id.image_nearby_tile_status, "field 'statusImage'");
    view = finder.findRequiredView(source, R.id.nearby_tile_mutual_friends_count, "field 'mutualFriendsCount'");
    target.mutualFriendsCount = (TextView) finder.castView(view, R.id.nearby_tile_mutual_friends_count, "field 'mutualFriendsCount'");
    view = finder.findRequiredView(source, R.id.nearby_tile_mutual_friends_label, "field 'mutualFriendsLabel'");
    target.mutualFriendsLabel = (LinearLayout) finder.castView(view, R.id.nearby_tile_mutual_friends_label, "field 'mutualFriendsLabel'");
    view = finder.findRequiredView(source, R.id.check_circle, "field 'checkCircle'");
    target.checkCircle = (ImageView) finder.castView(view, R.id.check_circle, "field 'checkCircle'");
  }

  /**
   * With every field null, NearbyTile's guarded view updates skip their work, and a later
   * onAttachedToWindow injects fresh views before binding again.
   */
  @Override public void reset(com.teltetro.knockknock.views.component.NearbyTile target) {
    target.mImage = null;
    target.mText = null;
    target.statusText = null;
    target.statusImage = null;
    target.mutualFriendsCount = null;
    target.mutualFriendsLabel = null;
    target.checkCircle = null;
  }
}
