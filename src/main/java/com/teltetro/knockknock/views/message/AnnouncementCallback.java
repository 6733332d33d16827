/*
 * Handles the result of an announcement fetch for the messages screen. ErrorReporter hands over an
 * untyped result, which is cast to a list of announcements. The first announcement is stored on
 * the presenter and shown, an error is only logged, and an empty list shows a toast and navigates
 * back.
 */
package com.teltetro.knockknock.views.message;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.errors.ErrorReporter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.calroto.sdk.messaging.Announcement;
import timber.log.Timber;

import java.util.List;

class AnnouncementCallback extends ErrorReporter {

    final MessagesPresenter presenter;

    AnnouncementCallback(MessagesPresenter presenter, View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onError(Context context, Exception error, Object result) {
        // The generic cast is unchecked; a result that is not a List throws ClassCastException
        // here.
        onAnnouncementLoaded(context, error, (List<Announcement>)result);
    }

    public void onAnnouncementLoaded(Context context, Exception ex, List<Announcement> announcements) {
        if (ex != null) {
            Timber.e(ex, "Failed to get announcement");
        } else if (announcements.size() > 0) {
            // Only index 0 is used: with three announcements, the first is stored and shown and
            // the other two are ignored.
            presenter.announcement = announcements.get(0);
            presenter.showAnnouncement(presenter.announcement);
        } else {
            // An empty list with no error is treated as a failure to open the chat.
            Timber.w("Cannot find announcement!!");
            Toast.makeText(context, R.string.error_failed_to_start_chat, Toast.LENGTH_LONG).show();
            KnockKnockNavigator.goBack(context);
        }
    }
}
