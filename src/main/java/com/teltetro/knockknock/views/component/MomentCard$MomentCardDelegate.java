package com.teltetro.knockknock.views.component;

import android.view.View;

import com.teltetro.core.entities.KKMoment;

/**
 * Receives MomentCard actions. Both calls pass the card's current moment, which is null if none
 * was set.
 */
public interface MomentCard$MomentCardDelegate {
        void onMoreButtonPressed(View v, KKMoment moment);

        void onMessage(KKMoment mMoment);
    }
