/*
 * Rebuilds KnockKnockPath objects from parcels for the shared CREATOR. readPath reads the leading
 * ordinal written by KnockKnockPath.writeToParcel, maps it to a PathType and constructs the
 * matching subclass. Paths with state take the parcel and read their own fields from where the
 * ordinal ended, so each constructor must read in the same order that subclass writes.
 */
package com.teltetro.knockknock.flow;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.knockknock.flow.path.AddManualDetailsPath;
import com.teltetro.knockknock.flow.path.AddManualPath;
import com.teltetro.knockknock.flow.path.DebugPath;
import com.teltetro.knockknock.flow.path.EditLocationPath;
import com.teltetro.knockknock.flow.path.EditProfilePath;
import com.teltetro.knockknock.flow.path.FueCodeEntryPath;
import com.teltetro.knockknock.flow.path.FueEnableContactPath;
import com.teltetro.knockknock.flow.path.FuePhoneVerifyPath;
import com.teltetro.knockknock.flow.path.FueUserInfoPath;
import com.teltetro.knockknock.flow.path.FueWelcomePath;
import com.teltetro.knockknock.flow.path.GoHomePath;
import com.teltetro.knockknock.flow.path.HomeMainPath;
import com.teltetro.knockknock.flow.path.LoadingPath;
import com.teltetro.knockknock.flow.path.MessagesOptionPath;
import com.teltetro.knockknock.flow.path.MessagesPath;
import com.teltetro.knockknock.flow.path.MultiSelectorPath;
import com.teltetro.knockknock.flow.path.NearbyPath;
import com.teltetro.knockknock.flow.path.PrivacyPolicyPath;
import com.teltetro.knockknock.flow.path.ProfilePath;
import com.teltetro.knockknock.flow.path.ShareInfoPath;
import com.teltetro.knockknock.flow.path.ShareInfoRecipientPath;
import com.teltetro.knockknock.flow.path.SplashPath;
import com.teltetro.knockknock.flow.path.TermsPath;

/**
 * Raw Parcelable.Creator, so both factory methods return Object and delegate to the typed helpers
 * below.
 */
final class PathCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPath(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newPathArray(i);
    }

    public KnockKnockPath[] newPathArray(int size) {
        // Returns a typed array of nulls of the given size, which Parcel fills when reading arrays
        // of paths.
        return new KnockKnockPath[size];
    }

    public KnockKnockPath readPath(Parcel s) {
        KnockKnockPath path;
        // The ordinal is always read first. An out-of-range value does not throw: fromOrdinal maps
        // e.g. -1 or 26 to SPLASH, so a malformed parcel yields a SplashPath and the rest of it is
        // left unread.
        PathType pathtype = PathType.fromOrdinal(s.readInt());
        switch (pathtype) {
            // SPLASH, GO_HOME, TERMS, PRIVACY_POLICY and DEBUG read nothing past the ordinal.
            // Their parcels must not carry extra data, or later reads from the same parcel would
            // be misaligned.
            case SPLASH:
                path = new SplashPath();

                break;
            case FUE_WELCOME:
                // From here on, each constructor receives the parcel positioned just after the
                // ordinal.
                path = new FueWelcomePath(s);
                break;
            case FUE_USER_INFO:
                path = new FueUserInfoPath(s);
                break;
            case FUE_PHONE_VERIFY:
                path = new FuePhoneVerifyPath(s);
                break;
            case FUE_CODE_ENTRY:
                path = new FueCodeEntryPath(s);
                break;
            case FUE_ENABLE_CONTACT:
                path = new FueEnableContactPath(s);
                break;
            case HOME:
                // HOME rebuilds a HomeMainPath, the class PathChanger treats specially when going
                // back.
                path = new HomeMainPath(s);
                break;
            case GO_HOME:
                // GO_HOME is a separate type from HOME and is built without reading the parcel.
                path = new GoHomePath();
                break;
            case LOADING:
                path = new LoadingPath(s);
                break;
            case PROFILE:
                path = new ProfilePath(s);
                break;
            case EDIT_PROFILE:
                path = new EditProfilePath(s);
                break;
            case EDIT_LOCATION:
                path = new EditLocationPath(s);
                break;
            case NEARBY:
                path = new NearbyPath(s);
                break;
            case TERMS:
                path = new TermsPath();
                break;
            case PRIVACY_POLICY:
                path = new PrivacyPolicyPath();
                break;
            case MESSAGE:
                // MESSAGE maps to MessagesPath and MESSAGE_OPTION to MessagesOptionPath; the enum
                // and class names differ, so pair them by these cases.
                path = new MessagesPath(s);
                break;
            case MESSAGE_OPTION:
                path = new MessagesOptionPath(s);
                break;
            case ADD_MANUAL:
                path = new AddManualPath(s);
                break;
            case ADD_MANUAL_DETAIL:
                path = new AddManualDetailsPath(s);
                break;
            case SHAREINFO:
                path = new ShareInfoPath(s);
                break;
            case SHAREINFO_RECIPIENT:
                path = new ShareInfoRecipientPath(s);
                break;
            case MULTISELECTOR:
                // MULTISELECTOR, ordinal 24, has a case although MOMENT_SELECT just before it does
                // not.
                path = new MultiSelectorPath(s);
                break;
            case DEBUG:
                path = new DebugPath();
                break;
            // FUE_GATED_USER, CAPTURE and MOMENT_SELECT have no case, so parcels of those types
            // land here and throw. Adding a PathType constant needs a matching case.
            default:
                throw new RuntimeException("Unknown Path: " + pathtype);
        }
        // Never null, since each case assigns path and the default throws.
        return path;
    }
}
