/*
 * Shows one knock moment as a row: the other participant's photo and name, plus a knock-back or
 * message button chosen by the moment's request status. Clicks on the photo, the text area and the
 * buttons go to a Delegate. Binding happens only in onAttachedToWindow, because setMoment just
 * stores the moment; a moment set after attach appears only on the next attach.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;
import com.teltetro.knockknock.views.widget.TintedButton;
import com.teltetro.knockknock.views.widget.TintedImageButton;

import java.util.List;

public class KnockRow extends RelativeLayout {
    @InjectView(R.id.row_history_contact_photo)
    RoundedProfileView mImage;
    @InjectView(R.id.row_history_contact_name)
    TextView mUserName;
    @InjectView(R.id.row_history_contact_subtitle)
    TextView mSubtext;
    @InjectView(R.id.row_history_contact_button_knockback)
    TintedButton mKnockBackButton;
    @InjectView(R.id.row_history_contact_button_message)
    TintedImageButton mMessageButton;
    @InjectView(R.id.row_history_contact_more_button)
    TintedImageButton mMenuButton;
    /**
     * Receives all click events; each handler does nothing while it is null.
     */
    private Delegate mDelegate;
    private KKMoment mMoment;

    public KnockRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Injection runs only while some field is still null, so reattaching a row reuses the
            // views found before.
            if (mImage == null || mUserName == null || mSubtext == null
                    || mKnockBackButton == null || mMessageButton == null || mMenuButton == null) {
                ButterKnife.inject(this);
            }

            bind();
        }
    }

    /**
     * Needs mMoment to be set before the row attaches, because its request status is read
     * directly.
     */
    private void bind() {
        KKTeltetro partner = getTeltetro();
        // PENDING shows an enabled knock-back button and hides messaging, and ACCEPTED swaps them.
        // Any other status leaves both buttons as they were.
        switch (mMoment.getRequestStatus()) {
            case PENDING:
                mKnockBackButton.setVisibility(View.VISIBLE);
                mKnockBackButton.setEnabled(true);
                mMessageButton.setVisibility(View.GONE);
                break;
            case ACCEPTED:
                mKnockBackButton.setVisibility(View.GONE);
                mMessageButton.setVisibility(View.VISIBLE);
                break;
        }
        if (partner != null && mImage != null) {
            mImage.setTeltetro(partner);
            if (partner.getFullName() != null && mUserName != null) {
                mUserName.setText(partner.getFullName());
            }
        }
    }

    /**
     * Returns the first participant that TeltetroAPI does not report as self. For example,
     * participants [me, other] give other. Returns null when there are no participants or all of
     * them are self.
     */
    private KKTeltetro getTeltetro() {
        if (mMoment != null && mMoment.getParticipants() != null) {
            for (KKTeltetro participant : (List<KKTeltetro>) mMoment.getParticipants()) {
                if (!TeltetroAPI.getInstance().isSelf(participant)) {
                    return participant;
                }
            }
        }

        return null;
    }

    @OnClick({R.id.row_history_contact_photo, R.id.row_history_text_area})
    public void onOpenProfile() {
        if (mDelegate != null) {
            // The two extra arguments are passed as null.
            mDelegate.onProfileClick(getTeltetro(), null, null);
        }
    }

    @OnClick(R.id.row_history_contact_button_knockback)
    public void onKnockBack() {
        if (mDelegate != null) {
            mDelegate.onKnockBack(mMoment);
        }
    }

    @OnClick(R.id.row_history_contact_button_message)
    public void onMessage() {
        if (mDelegate != null) {
            mDelegate.onMessage(mMoment);
        }
    }

    @OnClick(R.id.row_history_contact_more_button)
    public void onMenu() {
        if (mDelegate != null) {
            // Passes the menu button view along with the moment.
            mDelegate.onMoreClick(mMenuButton, mMoment);
        }
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only stores the moment; the row is drawn from it on the next onAttachedToWindow.
     */
    public void setMoment(KKMoment moment) {
        mMoment = moment;
    }

    /**
     * Adds knock-back, menu and message callbacks to the profile-click callback inherited from
     * ProfileClickListener.
     */
    public interface Delegate extends ProfileClickListener {
        void onKnockBack(KKMoment moment);

        void onMoreClick(View v, KKMoment moment);

        void onMessage(KKMoment moment);
    }
}
