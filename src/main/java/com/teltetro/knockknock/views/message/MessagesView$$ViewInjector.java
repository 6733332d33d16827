/*
 * ButterKnife binder for MessagesView. inject() looks up required views by id in the source, casts
 * them into the view's six fields and attaches click listeners for the menu, back and options
 * buttons; reset() nulls those fields again. The untyped overloads cast the target to MessagesView
 * and forward to the typed ones.
 */
package com.teltetro.knockknock.views.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltetro.knockknock.R;
import com.calroto.atlas.AtlasMessageComposer;
import com.calroto.atlas.AtlasMessagesList;
import com.calroto.atlas.AtlasParticipantPicker;
import com.calroto.atlas.AtlasTypingIndicator;

public class MessagesView$$ViewInjector implements ButterKnife.Injector {
    public MessagesView$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, Object target, Object source) {
        inject(finder, (MessagesView) target, source);
    }

    @Override
    public void reset(Object target) {
        reset((MessagesView) target);
    }

    public void inject(ButterKnife.Finder finder, final MessagesView target, Object source) {
        // findRequiredView throws if the id is missing from the inflated layout, and castView
        // throws if the view has another type; the quoted text names the field in that error
        // message.
        target.mListView = (AtlasMessagesList)finder.castView((View)finder.findRequiredView(source, R.id.messageslist, "field \'mListView\'"), R.id.messageslist, "field \'mListView\'");
        target.mTypingIndicator = (AtlasTypingIndicator)finder.castView((View)finder.findRequiredView(source, R.id.typingindicator, "field \'mTypingIndicator\'"), R.id.typingindicator, "field \'mTypingIndicator\'");
        target.mParticipantPicker = (AtlasParticipantPicker)finder.castView((View)finder.findRequiredView(source, R.id.participantpicker, "field \'mParticipantPicker\'"), R.id.participantpicker, "field \'mParticipantPicker\'");
        target.mComposer = (AtlasMessageComposer)finder.castView((View)finder.findRequiredView(source, R.id.message_textinput, "field \'mComposer\'"), R.id.message_textinput, "field \'mComposer\'");
        // The menu view is looked up once and used both for the mOptionButton field and for its
        // click listener, as the description names both uses.
        View view1 = (View)finder.findRequiredView(source, R.id.message_menu, "field \'mOptionButton\' and method \'displayOptions\'");
        target.mOptionButton = (ImageButton)finder.castView(view1, R.id.message_menu, "field \'mOptionButton\'");
        view1.setOnClickListener(new DisplayOptionsClickListener(this, target));
        target.mMessageTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.message_view_title, "field \'mMessageTitle\'"), R.id.message_view_title, "field \'mMessageTitle\'");
        ((View)finder.findRequiredView(source, R.id.message_back_btn, "method \'goBack\'")).setOnClickListener(new BackClickListener(this, target));
        ((View)finder.findRequiredView(source, R.id.message_options, "method \'showMessageOptions\'")).setOnClickListener(new MessageOptionsClickListener(this, target));
    }

    /**
     * Clears only the six fields; the back and options buttons were never stored in fields.
     */
    public void reset(MessagesView target) {
        target.mListView = null;
        target.mTypingIndicator = null;
        target.mParticipantPicker = null;
        target.mComposer = null;
        target.mOptionButton = null;
        target.mMessageTitle = null;
    }
}
