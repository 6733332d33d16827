/*
 * Describes the messages screen for the flow. It ties the messages layout and view component to a
 * path that carries either a URI with an optional name list or moment, or a text-only payload.
 * Each constructor fills the fields that apply and leaves the rest null. writeToParcel and the
 * Parcel constructor must keep one order: a 1/0 text-only flag, then either the text alone or the
 * URI followed by the name list.
 */
package com.teltetro.knockknock.flow.path;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.views.message.Messages;

import java.util.ArrayList;
import java.util.List;

@LayoutId(layoutId = R.layout.messages_screen)
@SuppressLint("ParcelCreator")
public class MessagesPath extends KnockKnockPath {
    private final Uri uri;
    private final List names;
    private final boolean textOnly;
    private final String text;
    /**
     * Only the constructors set moment, and it is not parcelled, so a path rebuilt from a Parcel
     * always has a null moment.
     */
    private final KKMoment moment;

    public MessagesPath(Uri uri) {
        super(PathType.MESSAGE);
        this.uri = uri;

        this.names = null;
        this.text = null;
        this.textOnly = false;

        this.moment = null;
    }

    public MessagesPath(Uri uri, KKMoment moment) {
        super(PathType.MESSAGE);
        this.uri = uri;

        this.names = null;
        this.text = null;
        this.textOnly = false;

        this.moment = moment;
    }

    public MessagesPath(Uri uri, List names) {
        super(PathType.MESSAGE);
        this.textOnly = false;
        this.uri = uri;
        this.names = names;
        this.text = null;

        this.moment = null;
    }

    public MessagesPath(Parcel parcel) {
        super(PathType.MESSAGE);
        // The value must be exactly 1 to mean text-only; any other value leads to reading a URI
        // and then a string list.
        textOnly = parcel.readInt() == 1;
        if (textOnly) {
            this.text = parcel.readString();
            this.uri = null;
            this.names = null;
        } else {
            this.uri = parcel.readParcelable(Uri.class.getClassLoader());
            // readStringList fills an existing list, so one is created first; a restored non-text
            // path therefore always has a non-null names list.
            this.names = new ArrayList<>();
            parcel.readStringList(this.names);
            this.text = null;
        }

        this.moment = null;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(textOnly ? 1 : 0);
        if (textOnly) {
            out.writeString(text);
        } else {
            out.writeParcelable(uri, 0);
            out.writeStringList(names);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenMessageView;
    }

    @Override
    public Class getViewClass() {
        return Messages.Component.class;
    }

    @Override
    public void applyData(Object object) {
    }

    public List getNames() {
        return names;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isTextOnly() {
        return textOnly;
    }

    public String getText() {
        return text;
    }
}
