/*
 * A rounded avatar that shows either a person or a channel or group moment: a person gets
 * initials, an account color and a profile image whose URL TeltetroAPI resolves, while a moment
 * gets a moment color and the channel icon. Each setter that takes effect clears the other field,
 * so at most one of mTeltetro and mMoment holds a value.
 */
package com.teltetro.knockknock.views.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.AvatarUtils;
import com.teltetro.ui.widget.TeltetroRoundedImageView;

public class RoundedProfileView extends TeltetroRoundedImageView {
    private KKTeltetro mTeltetro;
    private KKMoment mMoment;

    public RoundedProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTeltetro(KKTeltetro teltetro) {
        // A null teltetro is ignored, and the previous content stays.
        if (teltetro != null) {
            mTeltetro = teltetro;
            mMoment = null;
            setInitials(AvatarUtils.getFullName(mTeltetro));
            setBackgroundColor(AddressResources.getColor(getContext(), AvatarUtils.getAccountColor(mTeltetro)));
            setProfileImage(TeltetroAPI.getInstance().resolveImageUrl(mTeltetro));
        }
    }

    public void setChannel(KKMoment channel) {
        mTeltetro = null;
        mMoment = channel;
        setBackgroundColor(AddressResources.getColor(getContext(),AvatarUtils.getMomentColor(mMoment)));
        // setChannel and setGroup run identical steps with the same icon, so a channel and a group
        // render alike.
        setCompositedImage(AddressResources.getDrawableBitmap(getContext(), R.drawable.ic_channel));
    }

    public void setGroup(KKMoment group) {
        mTeltetro = null;
        mMoment = group;
        setBackgroundColor(AddressResources.getColor(getContext(),AvatarUtils.getMomentColor(mMoment)));
        setCompositedImage(AddressResources.getDrawableBitmap(getContext(), R.drawable.ic_channel));
    }
}
