/*
 * Shows one past moment as a card with the date it happened, the city and a static map image for
 * its location. setMoment stores the moment and calls bind(). onAttachedToWindow injects the views
 * and calls bind() again, so whichever call comes last fills the card. bind() does nothing until
 * both the views and the moment exist.
 */
package com.teltetro.knockknock.views.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKMoment;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.AddressResources;
import com.teltetro.knockknock.utils.LayoutUtils;
import com.teltetro.knockknock.utils.LocationHelper;
import com.teltetro.ui.widget.ImageLoader;

import java.text.SimpleDateFormat;
import timber.log.Timber;

public class HistoryCard extends LinearLayout {
    @InjectView(R.id.history_text_time)
    TextView mDate;
    @InjectView(R.id.history_text_place)
    TextView mLocation;
    @InjectView(R.id.history_map_image)
    ImageView mImage;
    /**
     * Moment shown by the card; null until setMoment is called.
     */
    private KKMoment mMoment;

    public HistoryCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Card width is the screen width minus three small spacings. For example, a 1080 px
            // screen with 8 px spacing gives 1080 - 24 = 1056 px.
            int width = LayoutUtils.getScreenWidth(getContext()) - (int)  AddressResources.getDimenPixelSize(getContext(), R.dimen.spacing_small) * 3;
            Timber.d("Width is: %d", width);
            // Writes straight into the existing layout params, so the card must already have
            // params when it attaches.
            getLayoutParams().width = width;

            ButterKnife.inject(this);
            bind();
        }
    }

    private void bind() {
        if (mDate != null && mMoment != null) {
            // A date of 0 counts as no date. The text is made INVISIBLE rather than GONE, so its
            // space stays reserved.
            if (mMoment.getDate() != 0) {
                mDate.setVisibility(View.VISIBLE);
                mDate.setText(AddressResources.getFormattedString(getContext(),R.string.history_met_on, SimpleDateFormat.getDateTimeInstance().format(mMoment.getDate())));
            } else {
                mDate.setVisibility(View.INVISIBLE);
            }
            if (mMoment.getLocation() != null) {
                // The map is requested as a square whose side is the large touch-target dimension.
                int imageSize = AddressResources.getDimenPixelSize(getContext(), R.dimen.large_touchtarget);
                mLocation.setVisibility(View.VISIBLE);
                mLocation.setText(mMoment.getLocation().getCity());
                mImage.setVisibility(VISIBLE);
                //clear the previous image before loading the map
                mImage.setImageResource(0);
                ImageLoader.getInstance().load(LocationHelper.getStaticMapUrl(imageSize, imageSize, mMoment.getLocation().getLatitude(), mMoment.getLocation().getLongitude(), mMoment.getLocation().getCity())).intoView(mImage);
            } else {
                // Without a location the image shows a tiled drawable instead of a map.
                mImage.setImageResource(R.drawable.ui_bg_confetti_tiled_white);
                mLocation.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Can be called before the views are injected; in that case bind() returns early and
     * onAttachedToWindow fills the card later.
     */
    public void setMoment(KKMoment moment) {
        mMoment = moment;
        bind();
    }
}
