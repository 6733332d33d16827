package com.teltetro.knockknock.views.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.core.entities.KKTeltetro;

/**
 * One entry in the search list or a token. It carries either a teltetro or a section title, and the
 * other stays null.
 */
public class SearchItem implements Parcelable {

    private KKTeltetro teltetro;
    private int type;
    private String title;

    public static final Parcelable.Creator CREATOR = new SearchItemCreator();

    public static final int NEARBY  =0;
    public static final int CONTACT =1;
    public static final int PHONE   =2;
    public static final int SECTION_TITLE=3;

    public SearchItem(int type, KKTeltetro teltetro) {
        this.teltetro = teltetro;
        this.type = type;
    }

    public SearchItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public KKTeltetro getTeltetro() {
        return teltetro;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one order without the
     * other corrupts the item.
     */
    protected SearchItem(Parcel in) {
        teltetro = (KKTeltetro) in.readValue(KKTeltetro.class.getClassLoader());
        type = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts null, so title-only items, which have no teltetro, still parcel.
        dest.writeValue(teltetro);
        dest.writeInt(type);
        dest.writeString(title);
    }
}
