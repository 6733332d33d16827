package com.teltetro.knockknock.views.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

/**
 * setTeltetro only stores the profile; the image and name are drawn when the tile attaches.
 */
public class CaptureTile extends RelativeLayout {

    @InjectView(R.id.img_nearby_tile_pic)
    RoundedProfileView mImage;
    @InjectView(R.id.text_nearby_tile_name)
    TextView mText;

    private KKTeltetro teltetro;

    public CaptureTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.inject(this);
        setTileAsProfile();

    }

    private void setTileAsProfile() {
        // Nothing is drawn until a teltetro is set and the views are bound. A setTeltetro call after
        // attach does not redraw the tile.
        if (teltetro != null && mImage != null && mText != null){
            mImage.setTeltetro(teltetro);
            mText.setText(teltetro.getFullName());
        }
    }

    public void setTeltetro(KKTeltetro teltetro) {
        this.teltetro = teltetro;
    }
}
