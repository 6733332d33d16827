/*
 * Shows a moment as a card with a title, a chat button, a more button and a horizontal carousel
 * holding one tile per participant. setMoment only stores a non-null moment. onAttachedToWindow
 * injects views if needed and calls bind(), which fills the title, the button, the tiles and the
 * tile click listeners in that order. Button clicks go to a MomentCardDelegate looked up at click
 * time. Tile clicks need the ProfileClickListener set before bind().
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKMoment.MomentType;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.views.widget.TintedImageButton;

import java.util.List;
import timber.log.Timber;

public class MomentCard extends RelativeLayout {
    @InjectView(R.id.row_moment_more_button)
    ImageButton mMenu;
    @InjectView(R.id.row_moment_title)
    TextView mTitle;
    @InjectView(R.id.row_moment_function_button)
    TintedImageButton mFunctionButton;
    @InjectView(R.id.row_moment_carousel)
    LinearLayout mParticipantList;
    KKMoment mMoment;
    /**
     * Checked only when bind() wires the tiles, so setting it later adds no listeners to tiles
     * that already exist.
     */
    ProfileClickListener mProfileClickListener;
    private MomentCardDelegate mMomentCardDelegate;

    public MomentCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            if (mTitle == null || mMenu == null || mParticipantList == null ||
                    mFunctionButton == null) {
                ButterKnife.inject(this);
            }

            bind();
        }
    }

    /**
     * Falls back to DEFAULT when no moment is set.
     */
    private KKMoment.MomentType getMomentType() {
        return mMoment == null ? KKMoment.MomentType.DEFAULT : mMoment.getMomentType();
    }

    public void setMoment(KKMoment moment) {
        // A null argument is ignored, so the previous moment stays.
        if (moment != null) {
            this.mMoment = moment;
        }
    }

    private void bind() {
        if (mMoment != null) {
            String momentTitle = mMoment.getTitle();
            if (momentTitle != null && momentTitle.length() > 0) {
                mTitle.setText(momentTitle);
            } else {
                // With no title the card shows the date relative to now. getDate() is scaled by
                // 1000 as seconds to milliseconds, so 1000 becomes 1,000,000 ms. The L suffix
                // makes the product a long.
                CharSequence date = DateUtils.getRelativeTimeSpanString(mMoment.getDate() * 1000L);
                Timber.d("date: %s", date);
                mTitle.setText(date);
            }
            // The tiles must exist before wireOnClick walks them, so populateUsers runs first.
            setupMenus();
            populateUsers();
            wireOnClick();
        }
    }

    private void setupMenus() {
        mFunctionButton.setImageResource(R.drawable.ic_action_chat);
        mFunctionButton.setVisibility(VISIBLE);
    }


    private void wireOnClick() {
        // Every carousel child is cast to MomentCardUserView, so the carousel must hold only tiles
        // added by populateUsers.
        for (int i = 0; i < mParticipantList.getChildCount(); i++) {
            MomentCardUserView user = (MomentCardUserView) mParticipantList.getChildAt(i);
            if (mProfileClickListener != null) {
                // Listeners are attached only when a ProfileClickListener exists, and each is
                // given the card and the tile.
                user.setOnClickListener(new MomentCardProfileClickListener(this, user));
            }
        }
    }

    @OnClick(R.id.row_moment_more_button)
    void onMoreButtonPressed() {
        if (mMomentCardDelegate != null) {
            mMomentCardDelegate.onMoreButtonPressed(mMenu, mMoment);
        }
    }

    @OnClick(R.id.row_moment_function_button)
    void startMessage() {
        if (mMomentCardDelegate != null) {
            mMomentCardDelegate.onMessage(mMoment);
        }
    }

    public void setMomentCardDelegate(MomentCardDelegate delegate) {
        mMomentCardDelegate = delegate;
    }

    /**
     * Counts participants, hides the card when a non-channel moment has none, then rebuilds the
     * carousel. For example, a DEFAULT moment with 0 participants becomes GONE, while a CHANNEL
     * with 0 keeps its visibility and gets an empty carousel.
     */
    void populateUsers() {
        int participants = 0;

        if (mMoment != null && mMoment.getParticipants() != null) {
            participants = mMoment.getParticipants().size();
        }

        //channels stay visible even without participants
        if (mMoment.getMomentType() != KKMoment.MomentType.CHANNEL) {
            if (participants > 0) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }

        //lets avoid dupes.
        mParticipantList.removeAllViews();

        // A null participant list leaves the carousel empty after the clear above.
        if (mMoment.getParticipants() == null) {
            return;
        }

        for (KKTeltetro teltetro : (List<KKTeltetro>) mMoment.getParticipants()) {
            MomentCardUserView participant = (MomentCardUserView) LayoutInflater
                    .from(getContext()).inflate(R.layout.component_tile_user, null);
            // The tile was inflated without a parent, so it gets explicit LinearLayout params: the
            // fixed carousel item width and a wrapped height.
            participant.setLayoutParams(new LinearLayout.LayoutParams(
                    (int) AddressResources
                            .getDimenPixelSize(getContext(), R.dimen.carousel_item_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Set before the tile is added: the tile binds now if its views are injected, or on
            // its own attach otherwise.
            participant.setTeltetro(teltetro);
            mParticipantList.addView(participant);
        }
    }

    public void setProfileClickListener(ProfileClickListener profileClickListener) {
        mProfileClickListener = profileClickListener;
    }

    /**
     * Callbacks for the more button, which also receives the button view, and for the chat button.
     * Both get the card's current moment, which can be null.
     */
    public interface MomentCardDelegate {
        void onMoreButtonPressed(View v, KKMoment moment);

        void onMessage(KKMoment mMoment);
    }
}
