/*
 * Binds ShareInfoView's layout: the container, share button and both list containers are looked up
 * by id and stored. The share and back views get debouncing listeners that call the view's
 * shareInfo and goBack. reset nulls the four stored fields but leaves the listeners on the views.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.TintedImageButton;

public class ShareInfoView$$ViewInjector implements ButterKnife.Injector<ShareInfoView> {
  @Override public void inject(Finder finder, final ShareInfoView target, Object source) {
    View view;
    TintedImageButton tmp;
    // Each lookup throws if the id is absent from the inflated layout, and the description string
    // names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.shareinfo_main_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.shareinfo_main_container, "field 'mContainer'");
    // The share button is both a stored field and a click target, so one lookup serves both.
    view = (View) finder.findRequiredView(source, R.id.shareinfo_btn, "field 'mShareInfoBtn' and method 'shareInfo'");
    tmp = finder.castView(view, R.id.shareinfo_btn, "field 'mShareInfoBtn'");
    target.mShareInfoBtn = tmp;
    view.setOnClickListener(
      new ShareInfoView$$ViewInjector.ShareInfoShareClickListener(target));
    view = (View) finder.findRequiredView(source, R.id.address_list, "field 'mAddressList'");
    target.mAddressList = finder.castView(view, R.id.address_list, "field 'mAddressList'");
    view = (View) finder.findRequiredView(source, R.id.social_media_list, "field 'mSocialMediaList'");
    target.mSocialMediaList = finder.castView(view, R.id.social_media_list, "field 'mSocialMediaList'");
    // The back view only gets a listener; it is never stored in a field.
    view = (View) finder.findRequiredView(source, R.id.shareinfo_back_btn, "method 'goBack'");
    view.setOnClickListener(
      new ShareInfoView$$ViewInjector.ShareInfoBackClickListener(target));
  }

  @Override public void reset(ShareInfoView target) {
    target.mContainer = null;
    target.mShareInfoBtn = null;
    target.mAddressList = null;
    target.mSocialMediaList = null;
  }

  static public class ShareInfoBackClickListener extends DebouncingOnClickListener {
    private final ShareInfoView target;

    public ShareInfoBackClickListener(ShareInfoView target) {
      this.target = target;
    }

    @Override public void doClick(android.view.View v) {
      target.goBack();
    }
  }

  /**
   * Debouncing stops a quick double tap from calling shareInfo, and so joinIfNotMember, twice.
   */
  static public class ShareInfoShareClickListener extends DebouncingOnClickListener {
    private final ShareInfoView target;

    public ShareInfoShareClickListener(ShareInfoView target) {
      this.target = target;
    }

    @Override public void doClick(android.view.View v) {
      target.shareInfo();
    }
  }
}
