/*
 * Shows one nearby subject, a person, a channel or a group, as a tile with a round picture, a
 * name, a status line, a mutual-friends count and a check circle. Each setter records the subject
 * and its TileType and calls bind, which dispatches on the type to one fill routine;
 * onAttachedToWindow injects the views and binds again, so a setter may run before or after
 * attachment. Selection drives the border colour and the check circle's scale.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.KKMoment;
import com.teltetro.core.entities.KKMoment.KKMomentAuthorizeStatus;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.KnockStateResolver;
import com.teltetro.knockknock.utils.DisplayUtils;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

import java.util.List;

public class NearbyTile extends RelativeLayout {
    @InjectView(R.id.img_nearby_tile_pic)
    RoundedProfileView mImage;

    @InjectView(R.id.text_nearby_tile_name)
    TextView mText;

    @InjectView(R.id.text_nearby_tile_status)
    TextView statusText;

    @InjectView(R.id.image_nearby_tile_status)
    ImageView statusImage;

    @InjectView(R.id.nearby_tile_mutual_friends_count)
    TextView mutualFriendsCount;

    @InjectView(R.id.nearby_tile_mutual_friends_label)
    LinearLayout mutualFriendsLabel;

    @InjectView(R.id.check_circle)
    ImageView checkCircle;

    private final Context context;
    private GestureDetector gestureDetector;

    private TileType type;
    /**
     * getState keeps returning the last value from setTeltetro even after the tile switches to a
     * channel or group.
     */
    private MomentsAPI.ParticipantState state;
    private KKTeltetro teltetro;
    private KKMoment channel;
    private KKMoment group;

    public KKMoment getGroup() {
        return group;
    }

    public KKMoment getChannel() {
        return channel;
    }

    /**
     * Every touch goes to the gesture detector, and the tile consumes a touch only when the
     * detector reports it handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public NearbyTile(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;

        gestureDetector = new GestureDetector(context, new TileGestureListener(this));
        type = TileType.UNKNOWN;
    }

    /**
     * Views are injected before bind and the border calls, which use mImage directly; the 4 dp
     * border starts transparent so it only gains colour when selected, and the check circle is set
     * without animation to match the current selection.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.inject(this);
        bind();
        mImage.setBorderWidth((int) DisplayUtils.dpToPx(4, context));
        mImage.setBorderColorResource(R.color.transparent);
        updateCheckCircle(isSelected(), false);
    }

    public TileType getType() {
        return type;
    }

    public KKTeltetro getTeltetro() {
        return teltetro;
    }

    public MomentsAPI.ParticipantState getState() {
        return state;
    }

    /**
     * UNKNOWN, the type before any setter runs, matches no case and leaves the views as they are.
     */
    private void bind() {
        switch (type) {
            case PROFILE:
                setTileAsProfile();
                break;
            case CHANNEL:
                setTileAsChannel();
                break;
            case GROUP:
                setTileAsGroup();
                break;
            default:
                break;
        }
    }

    /**
     * Names the group by its title or else its initiator's full name; with neither, the earlier
     * name text stays. The mutual-friends row is hidden, as only the profile path fills it.
     */
    private void setTileAsGroup() {
        if (mutualFriendsLabel != null) {
            mutualFriendsLabel.setVisibility(GONE);
        }
        if (group != null && mText != null) {
            mImage.setGroup(group);
            if (group.getTitle() != null) {
                mText.setText(group.getTitle());
            } else if (group.getInitiator() != null) {
                mText.setText(group.getInitiator().getFullName());
            }
        }

        if (group != null && statusImage != null && statusText != null) {
            setStatusImageForMoment(group);
            statusText.setText(R.string.group);
        }
    }

    /**
     * Like the group tile, but the name is always the channel title, and a null title clears the
     * text.
     */
    private void setTileAsChannel() {
        if (mutualFriendsLabel != null) {
            mutualFriendsLabel.setVisibility(GONE);
        }
        if (channel != null && mText != null) {
            mImage.setChannel(channel);
            mText.setText(channel.getTitle());
        }

        if (channel != null && statusImage != null && statusText != null) {
            setStatusImageForMoment(channel);
            statusText.setText(R.string.channel);
        }
    }

    /**
     * Any authorize status other than NONE shows the joined icon; NONE clears the drawable with id
     * 0 and sets GONE so the icon takes no space.
     */
    private void setStatusImageForMoment(KKMoment moment) {
        if (moment.getAuthorizeStatus() != KKMoment.KKMomentAuthorizeStatus.NONE) {
            statusImage.setImageResource(R.drawable.ic_joined);
            statusImage.setVisibility(View.VISIBLE);
        } else {
            statusImage.setImageResource(0);
            statusImage.setVisibility(View.GONE);
        }
    }

    private void setTileAsProfile() {
        if (teltetro != null && mImage != null && mText != null) {
            mImage.setTeltetro(teltetro);
            mText.setText(teltetro.getFirstName());
        }

        // Only KNOCKED shows a label and icon; KNOCK and KNOCK_BACK blank both. A resolved value
        // matching none of these cases leaves the status line as it was.
        if (state != null && statusText != null && statusImage != null) {
            switch (KnockStateResolver.resolveState(state)) {
                case KNOCK:
                    statusText.setText("");
                    statusImage.setImageResource(0);
                    statusImage.setVisibility(View.GONE);
                    break;
                case KNOCKED:
                    statusText.setText(R.string.knocked);
                    statusImage.setImageResource(R.drawable.ic_knocked);
                    statusImage.setVisibility(View.VISIBLE);
                    break;
                case KNOCK_BACK:
                    statusText.setText("");
                    statusImage.setImageResource(0);
                    statusImage.setVisibility(View.GONE);
                    break;
            }
        }

        // For example, 3 mutual friends show the label with the count text "3"; a null or empty
        // list hides the label.
        if (teltetro != null && mutualFriendsLabel != null && mutualFriendsCount != null) {
            List friends = teltetro.getMutualFriends();
            if (friends != null && friends.size() > 0) {
                mutualFriendsLabel.setVisibility(VISIBLE);
                mutualFriendsCount.setText(Integer.toString(friends.size()));
            } else {
                mutualFriendsLabel.setVisibility(GONE);
            }
        }
    }

    /**
     * Each setter switches the type and clears the other two subjects, so only one of teltetro,
     * channel and group is non-null. Only setTeltetro changes state.
     */
    public void setTeltetro(KKTeltetro teltetro, MomentsAPI.ParticipantState state) {
        type = TileType.PROFILE;
        this.teltetro = teltetro;
        this.channel = null;
        this.group = null;
        this.state = state;
        bind();
    }

    public void setChannel(KKMoment channel) {
        type = TileType.CHANNEL;
        this.channel = channel;
        this.teltetro = null;
        this.group = null;
        bind();
    }

    public void setGroup(KKMoment group) {
        type = TileType.GROUP;
        this.teltetro = null;
        this.channel = null;
        this.group = group;
        bind();
    }

    /**
     * Passes animate as false, so a selection change snaps the border and check circle straight to
     * their final look.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateCheckCircle(selected, false);
    }

    /**
     * Does nothing before injection. Selected means a black border and scale 1.0; scale 0 hides
     * the check circle without changing its visibility flag.
     */
    private void updateCheckCircle(boolean isSelected, boolean animate) {
        if (mImage == null || checkCircle == null) {
            return;
        }

        if (isSelected) {
            mImage.setBorderColorResource(R.color.black);
            if (animate) {
                animateScaleUp(checkCircle);
            } else {
                checkCircle.setScaleX(1.0f);
                checkCircle.setScaleY(1.0f);
            }
        } else {
            mImage.setBorderColorResource(R.color.transparent);
            if (animate) {
                animateScaleDown(checkCircle);
            } else {
                checkCircle.setScaleX(0.0f);
                checkCircle.setScaleY(0.0f);
            }
        }
    }

    /**
     * The start action drops the scale to 0, the circle then accelerates to 1.1, and the end
     * action bounces it back to 1.0, giving a brief overshoot.
     */
    private void animateScaleUp(final View view) {
        view.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setInterpolator(new AccelerateInterpolator())
                .withStartAction(new NearbyTileScaleResetAction(this, view))
                .withEndAction(new NearbyTileScaleUpEndAction(this, view));
    }

    /**
     * The start action restores scale 1.0, so each shrink begins from full size; the anticipate
     * curve grows slightly before collapsing to 0.
     */
    private void animateScaleDown(final View view) {
        view.animate()
                .scaleX(0.0f)
                .scaleY(0.0f)
                .setInterpolator(new AnticipateInterpolator())
                .withStartAction(new NearbyTileScaleRestoreAction(this, view));
    }

    /**
     * Selects which fill routine bind runs.
     */
    public enum TileType {
        PROFILE,
        GROUP,
        CHANNEL,
        UNKNOWN
    }
}
