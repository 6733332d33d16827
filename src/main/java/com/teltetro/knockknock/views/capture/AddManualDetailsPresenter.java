/*
 * Backs the manual-details screen. It keeps the entered texts on the current AddManualDetailsPath
 * rather than in the presenter, enables Next while either text is non-empty, and on save uploads
 * one participant built from those texts to the path's moment.
 */
package com.teltetro.knockknock.views.capture;

import android.view.View;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.path.AddManualDetailsPath;
import com.teltetro.knockknock.flow.path.AddManualPath;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.utils.KnockKnockNavigator;
import com.teltetro.knockknock.utils.LayoutUtils;

import flow.Flow;
import java.util.Arrays;
import mortar.ViewPresenter;

class AddManualDetailsPresenter extends ViewPresenter {
    KnockKnockActivity activity;
    MomentManager momentSwizzler;

    public AddManualDetailsPresenter() {}

    private AddManualDetailsPath getPath() {
        return (AddManualDetailsPath) KnockKnockNavigator.currentPath((View) getView());
    }

    /**
     * Stored as the path's category; the view must be an AddDetailsView for the cast below.
     */
    public void setName(String name) {
        getPath().category = name;
        ((AddDetailsView) getView()).setNextEnabled(isInputValid());
    }

    /**
     * True when category or source has length above zero. Category "" with source null gives
     * false, which disables Next.
     */
    private boolean isInputValid() {
        return isNotEmpty(getPath().category) || isNotEmpty(getPath().source);
    }

    private boolean isNotEmpty(String name) {
        return name != null && name.length() > 0;
    }

    public void setDescription(String description) {
        getPath().source = description;
        ((AddDetailsView) getView()).setNextEnabled(isInputValid());
    }

    public void save() {
        LayoutUtils.hideKeyboard(this.activity);
        AddManualDetailsPath detailsView = getPath();
        KKTeltetro participant = new KKTeltetro(detailsView.category, null, detailsView.source, detailsView.description);
        // The single participant goes in a one-element list; ParticipantsUploadCallback gets this
        // presenter and the view.
        MomentsAPI.getInstance().addParticipants(getPath().moment, Arrays.asList(new KKTeltetro[]{participant}), new ParticipantsUploadCallback(this, (View) getView()));
    }

    public void goBack() {
        if (getView() != null) {
            // Rebuilds AddManualPath from the path's description and moment; with no view
            // attached, nothing happens.
            KnockKnockNavigator.navigateWithDirection((View) getView(), new AddManualPath(getPath().description, getPath().moment), Flow.Direction.BACKWARD);
        }
    }

    public String getName() {
        return getPath().category;
    }

    public String getDescription() {
        return getPath().source;
    }
}
