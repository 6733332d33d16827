package com.teltetro.knockknock.views.component;

import android.view.View;

import com.teltetro.core.entities.KKMoment;

/**
 * Receives KnockRow actions. Profile clicks arrive through ProfileClickListener.
 */
public interface KnockRow$Delegate extends ProfileClickListener {
        void onKnockBack(KKMoment moment);

        void onMoreClick(View v, KKMoment moment);

        void onMessage(KKMoment moment);
    }
