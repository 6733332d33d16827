/*
 * Opens a profile screen for one teltetro, optionally with a participant state, and picks its
 * entrance animation from a TransitionType. The public constructors feed into the private one,
 * which sets the path type and the transition. getTransition maps the stored type onto one of two
 * transition objects that each path creates for itself. Only teltetro and participantState travel
 * through the parcel, in that order.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.FadeTransition;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.transition.SlideVerticalTransition;
import com.teltetro.knockknock.views.profile.Profile;

import flow.path.Path;

@LayoutId(layoutId = R.layout.profile_main)
public class ProfilePath extends KnockKnockPath {

  private final ScreenTransition slideUpTransition = new SlideVerticalTransition();
  private final ScreenTransition fadeTransition = new FadeTransition();

  private KKTeltetro teltetro;
  private MomentsAPI.ParticipantState participantState;

  /**
   * Must not be null when getTransition runs, since switching on a null enum throws
   * NullPointerException.
   */
  private TransitionType transitionType;

  private ProfilePath(final TransitionType transitionType) {
    super(PathType.PROFILE);
    this.transitionType = transitionType;
  }

  public ProfilePath(final KKTeltetro teltetro) {
    // Short form with no participant state and the slide-up transition.
    this(teltetro, null, TransitionType.slideUp);
  }

  public ProfilePath(final KKTeltetro teltetro, final MomentsAPI.ParticipantState state,
      TransitionType transitionType) {
    this(transitionType);
    this.teltetro = teltetro;
    this.participantState = state;
  }

  /**
   * The transition type is not parcelled, so a restored profile always slides up. teltetro is read
   * before participantState, the order writeToParcel writes them.
   */
  public ProfilePath(Parcel in) {
    this(TransitionType.slideUp);
    this.teltetro = in.readParcelable(KKTeltetro.class.getClassLoader());
    this.participantState = in.readParcelable(MomentsAPI.ParticipantState.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // writeParcelable accepts null, so a path built without a participant state still writes, and
    // readParcelable gives null back.
    out.writeParcelable(teltetro, flags);
    out.writeParcelable(participantState, flags);
  }

  @Override public int getTitleRes() {
    return R.string.kMetricScreenProfileView;
  }

  @Override public ScreenTransition getTransition(final Path previousScreen) {
    ScreenTransition screenTransition;
    // slideUp and fadeIn use their own transitions and none returns null. reveal has no case, so
    // it falls to default and slides up like slideUp.
    switch (transitionType) {
      case slideUp:
        screenTransition = slideUpTransition;
        break;
      case fadeIn:
        screenTransition = fadeTransition;
        break;
      case none:
        screenTransition = null;
        break;
      default:
        screenTransition = slideUpTransition;
        break;
    }
    return screenTransition;
  }

  @Override public Class getViewClass() {
    return Profile.Component.class;
  }

  @Override public void applyData(final Object object) {

  }

  public KKTeltetro getTeltetro() {
    return teltetro;
  }

  public MomentsAPI.ParticipantState getParticipantState() {
    return participantState;
  }

}
