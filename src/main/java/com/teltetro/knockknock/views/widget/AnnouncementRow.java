/*
 * Displays an announcement as sender name, joined plain-text body and a relative sent time. Views
 * are injected when inflation finishes; bind then runs on each attach and on every setAnnouncement
 * call, and does nothing until an announcement is set.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.DateFormatter;
import com.calroto.sdk.messaging.Announcement;
import com.calroto.sdk.messaging.MessagePart;

import java.util.Date;
import java.util.List;

public class AnnouncementRow extends RelativeLayout {

  private static final String TEXT_PLAIN = "text/plain";

  private Announcement mAnnouncement;

  @InjectView(R.id.announcement_title) TextView mTitle;
  @InjectView(R.id.announcement_time) TextView mTime;
  @InjectView(R.id.announcement_content) TextView mContent;

  public AnnouncementRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (isInEditMode()) return;
    bind();
  }

  public void setAnnouncement(Announcement announcement) {
    mAnnouncement = announcement;
    // Binding at once means the views must already be injected, so this suits only rows whose
    // inflation has finished.
    bind();
  }

  void bind() {
    if (mAnnouncement == null) return;

    // Make a string of all text parts
    StringBuilder sb = new StringBuilder();
    for (MessagePart part : (List<MessagePart>) mAnnouncement.getMessageParts()) {
      // Parts of any other MIME type are skipped; text parts are joined with no separator, so "Hi"
      // then "there" gives "Hithere".
      if (TEXT_PLAIN.equals(part.getMimeType())) {
        sb.append(new String(part.getData()));
      }
    }

    mTitle.setText(mAnnouncement.getSender().getName());

    mContent.setText(sb.toString());

    updateTime();

  }

  private void updateTime()
  {
    Date sentAt = mAnnouncement.getSentAt();
    Date now = new Date();
    // The time is formatted against the current time only when bind runs, and is not refreshed
    // afterwards.
    mTime.setText(DateFormatter.formatMessageTime(sentAt, now));
  }

  public interface Delegate
  {
    void onClick(Announcement announcement);
  }
}
