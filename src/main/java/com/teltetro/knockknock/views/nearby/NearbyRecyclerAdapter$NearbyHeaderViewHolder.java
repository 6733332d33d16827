package com.teltetro.knockknock.views.nearby;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.RoundedProfileView;

/**
   * The view holder for nearby header
   */
  public class NearbyRecyclerAdapter$NearbyHeaderViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.ripple_circle)
    ImageView rippleCircle;

    @InjectView(R.id.nearby_user_profile_circle)
    RoundedProfileView userProfileView;

    @InjectView(R.id.nearby_empty_view)
    ImageView emptyView;

    final NearbyRecyclerAdapter adapter;

    public NearbyRecyclerAdapter$NearbyHeaderViewHolder(NearbyRecyclerAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
      ButterKnife.inject(this, v);
      // Runs once per created holder, not once per bind, so rebinds repeat neither the animation
      // start nor the profile fetch.
      setupRippleAnimationForProfile();
    }


    public void showEmptyView() {
      // Never hides the view; hideEmptyView does that.
      if (adapter.showEmpty) {
        emptyView.setVisibility(View.VISIBLE);
      }
    }


    public void hideEmptyView() {
      emptyView.setVisibility(View.GONE);
    }


    private void setupRippleAnimationForProfile() {
      Drawable drawable = rippleCircle.getDrawable();
      // Only animated drawables are started; others stay static.
      if (drawable instanceof Animatable) {
        ((Animatable) drawable).start();
      }

      // Set the user's name and profile when it is fetched.
      TeltetroAPI.getInstance().fetchCurrentUser(new HeaderProfileCallback(this, adapter.context));
    }
  }
