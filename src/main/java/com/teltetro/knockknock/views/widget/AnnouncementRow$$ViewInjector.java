/*
 * Binds AnnouncementRow's title, time and content labels by id and clears all three on reset.
 */
package com.teltetro.knockknock.views.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.teltetro.knockknock.R;

public class AnnouncementRow$$ViewInjector implements Injector {
  @Override public void inject(Finder finder, Object target, Object source) {
    com.teltetro.knockknock.views.widget.AnnouncementRow targetClass = (com.teltetro.knockknock.views.widget.AnnouncementRow) target;
    View view;
    // Each lookup is required, so a layout missing any of the three ids fails at injection with
    // that field's name in the message.
    view = finder.findRequiredView(source, R.id.announcement_title, "field 'mTitle'");
    targetClass.mTitle = finder.castView(view, R.id.announcement_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.announcement_time, "field 'mTime'");
    targetClass.mTime = finder.castView(view, R.id.announcement_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.announcement_content, "field 'mContent'");
    targetClass.mContent = finder.castView(view, R.id.announcement_content, "field 'mContent'");
  }

  @Override public void reset(Object target) {
    com.teltetro.knockknock.views.widget.AnnouncementRow targetClass = (com.teltetro.knockknock.views.widget.AnnouncementRow) target;
    // Once these are null, any bind on the row would throw until it is injected again.
    targetClass.mTitle = null;
    targetClass.mTime = null;
    targetClass.mContent = null;
  }
}
