/*
 * Backs the location picker screen. The presenter builds a Google Places client and an
 * autocomplete adapter limited to whole-world bounds, and the view hooks that adapter and the item
 * click listener onto its text field. goBack writes a location into the profile carried by the
 * screen's path and pops back with that profile. The client connects when the Mortar scope is
 * entered and disconnects when it is exited.
 */
package com.teltetro.knockknock.views.profile;

import android.widget.AdapterView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.entities.Location;
import com.teltetro.knockknock.activity.ActivityComponent;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.path.EditLocationPath;
import com.teltetro.knockknock.services.autocomplete.PlacesAutocompleteAdapter;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import mortar.MortarScope;
import mortar.ViewPresenter;

public class EditLocation {
    /**
     * LatLng wraps a longitude of 180 to -180, so the east edge stops just short of 180 to keep
     * the box covering every longitude.
     */
    static final LatLngBounds BOUNDS_WORLD = new LatLngBounds(new LatLng(
            -90, -180), new LatLng(90, 179.999999));

    public interface Component extends ActivityComponent {
        void inject(EditLocationView view);
    }

    public static class Presenter extends ViewPresenter {
        KnockKnockActivity mActivity;
        GoogleApiClient mGoogleApiClient;
        PlacesAutocompleteAdapter mAdapter;
        /**
         * Each listener receives this presenter, so callbacks from the Places client, the
         * autocomplete list and place detail lookups all act on the same presenter state.
         */
        private final GoogleApiClient.ConnectionCallbacks mConnectionCallbacks = new LocationConnectionCallbacks(this);
        private final GoogleApiClient.OnConnectionFailedListener mConnectionFailedListener = new LocationConnectionFailedListener(this);
        private AdapterView.OnItemClickListener mAutocompleteClickListener = new LocationItemClickListener(this);
        ResultCallback mUpdatePlaceDetailsCallback = new PlaceDetailsCallback(this);

        Presenter() {
        }

        @Override
        protected void onEnterScope(MortarScope scope) {
            // mAdapter doubles as a built-once flag: the client and adapter are created only the
            // first time the scope is entered, and mActivity must already be injected because the
            // builder and the adapter take it as their context.
            if (this.mAdapter == null) {
                this.mGoogleApiClient = new GoogleApiClient.Builder(this.mActivity).addConnectionCallbacks(this.mConnectionCallbacks).addOnConnectionFailedListener(this.mConnectionFailedListener).addApi(Places.GEO_DATA_API).build();
                this.mGoogleApiClient.connect();
                this.mAdapter = new PlacesAutocompleteAdapter(this.mActivity, 17367043, this.mGoogleApiClient, EditLocation.BOUNDS_WORLD, null);
            }
        }

        @Override
        protected void onExitScope() {
            // Pairs with the connect call made in onEnterScope.
            this.mGoogleApiClient.disconnect();
        }

        /**
         * The view's back button and back key both pass null here, so the profile's hometown is
         * set to that value before popping; popWithResult is handed the same profile object.
         */
        void goBack(Location result) {
            KKTeltetro teltetro = this.getContributor();
            teltetro.setHometown(result);
            KnockKnockNavigator.popWithResult((EditLocationView) this.getView(), teltetro);
        }

        PlacesAutocompleteAdapter getAdapter() {
            return this.mAdapter;
        }

        AdapterView.OnItemClickListener getAutocompleteClickListener() {
            return this.mAutocompleteClickListener;
        }

        public KKTeltetro getContributor() {
            // Reads the screen's path from the attached view's context, so a view must have been
            // taken when this runs.
            EditLocationPath path = (EditLocationPath)KnockKnockPath.get(((EditLocationView)this.getView()).getContext());
            return path.getProfile();
        }

        // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
        EditLocationView view() {
            return (EditLocationView) getView();
        }
    }
}
