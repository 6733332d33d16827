/*
 * Builds the share-info screen's path and carries what the user assembles there: picked addresses,
 * kept unique by addAddress, plus an optional moment and list of share contacts. Constructors fix
 * the teltetro, label and options, and the view then adds and removes addresses and sets contacts
 * through the mutators. writeToParcel writes the teltetro, label and address list, then each
 * optional part behind a presence marker, and the Parcel constructor reads in the same sequence.
 * getTransition slides vertically when the previous screen is the profile, messages or home
 * screen.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.Address;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.transition.SlideVerticalTransition;
import com.teltetro.knockknock.views.shareinfo.ShareInfo;

import java.util.ArrayList;

import flow.path.Path;

/**
 * Share-info screen for one teltetro, with a label, picked addresses, and optional options, moment
 * and share contacts.
 */
@LayoutId(layoutId = R.layout.shareinfo_selector)
public class ShareInfoPath extends KnockKnockPath {

    private final ScreenTransition transition = new SlideVerticalTransition();
    private final KKTeltetro teltetro;
    private final String label;
    private KKMoment moment;
    private ArrayList addresses = new ArrayList();
    private final String[] options;
    private ArrayList shareContacts;

    public ShareInfoPath(Parcel in) {
        super(PathType.SHAREINFO);
        teltetro = in.readParcelable(KKTeltetro.class.getClassLoader());
        // assert checks only when assertions are enabled; otherwise a null teltetro passes through
        // unnoticed.
        assert teltetro != null;
        label = in.readString();

        in.readTypedList(addresses, Address.CREATOR);

        boolean hasOpts = in.readInt() == 1;

        if (hasOpts) {
            options = in.createStringArray();
        } else {
            options = null;
        }

        boolean hasPost = in.readInt() == 1;
        if (hasPost) {
            moment = in.readParcelable(KKMoment.class.getClassLoader());
            assert moment != null;
        }

        boolean hasContacts = in.readInt() == 1;
        if (hasContacts) {
            shareContacts = new ArrayList();
            in.readTypedList(shareContacts, MomentsAPI.ShareContactItem.CREATOR);
        }
    }

    /**
     * The options are copied into a fresh array, so later changes to the caller's array do not
     * reach the path. Called with no options, varargs passes an empty array, which is kept; only
     * an explicit null array leaves options null.
     */
    public ShareInfoPath(KKTeltetro teltetro, String label, String... options) {
        super(PathType.SHAREINFO);
        this.teltetro = teltetro;
        this.label = label;
        if (options != null) {
            this.options = new String[options.length];
            for (int c = 0; c < options.length; c++) {
                this.options[c] = options[c];
            }
        } else {
            this.options = null;
        }
    }

    public ShareInfoPath(KKTeltetro teltetro, String label) {
        // The cast makes null the options array itself rather than a one-element array holding
        // null, so options ends up null.
        this(teltetro, label, (String[])null);
    }

    public KKMoment getMoment() {
        return moment;
    }

    public String[] getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        assert teltetro != null;
        out.writeParcelable(teltetro, flags);
        out.writeString(label);
        out.writeTypedList(addresses);
        // A null options array and an empty one both write the absent marker.
        if (options != null && options.length > 0) {
            out.writeByte((byte) 1);
            out.writeStringArray(options);
        } else {
            out.writeByte((byte) 0);
        }
        if (moment != null) {
            out.writeInt(1);
            out.writeParcelable(moment, flags);
        } else {
            out.writeInt(0);
        }
        if (shareContacts != null) {
            out.writeInt(1);
            out.writeTypedList(shareContacts);
        } else {
            out.writeInt(0);
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricShareInfoView;
    }

    @Override
    public ScreenTransition getTransition(Path previousScreen) {
        // previousScreen must be a KnockKnockPath. Any other Path throws ClassCastException, and a
        // null one throws NullPointerException.
        KnockKnockPath prev = ((KnockKnockPath) previousScreen);
        switch (prev.getPathType()) {
            case PROFILE:
            case MESSAGE:
            case HOME:
                return transition;
            default:
                return super.getTransition(previousScreen);
        }
    }

    @Override
    public Class getViewClass() {
        return ShareInfo.Component.class;
    }

    @Override
    public void applyData(Object object) {

    }

    public String getLabel() {
        return label;
    }

    public void addAddress(Address address) {
        // contains compares with equals, so adding an address already present does nothing and the
        // list stays free of duplicates.
        if (!addresses.contains(address)) {
            addresses.add(address);
        }
    }

    public int getAddressCount() {
        return addresses.size();
    }

    public ArrayList getAddresses() {
        return addresses;
    }
    public void removeAddress(Address address) {
        addresses.remove(address);
    }
    public boolean containsAddress(Address address) {
        return addresses.contains(address);
    }

    /**
     * Stores the list reference itself; a null list is written to the parcel as absent.
     */
    public void setShareContacts(ArrayList shareContacts) {
        this.shareContacts = shareContacts;
    }

    public ArrayList getShareContacts() {
        return shareContacts;
    }
}
