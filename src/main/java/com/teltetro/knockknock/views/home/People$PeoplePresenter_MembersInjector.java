/*
 * Sets PeoplePresenter's five injected fields from providers. The constructor keeps the supertype
 * injector plus one provider per field. injectMembers rejects a null instance, runs the supertype
 * injector first so inherited members are filled, and then assigns the activity, home presenter,
 * participant provider, chat manager and history data provider in that order.
 * People$PeoplePresenter_Factory runs each new presenter through an injector of this kind, and
 * create is a static shortcut to the constructor.
 */
package com.teltetro.knockknock.views.home;

import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.LayerChatManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class People$PeoplePresenter_MembersInjector implements MembersInjector<People.PeoplePresenter> {
  private final MembersInjector supertypeInjector;
  private final Provider<KnockKnockActivity> activityProvider;
  private final Provider<Home.HomePresenter> homePresenterProvider;
  private final Provider<TeltetroParticipantProvider> participantProvider;
  /**
   * Despite its name, this provider supplies a LayerChatManager, which is stored in the
   * presenter's layerAccountManager field.
   */
  private final Provider<LayerChatManager> layerAccountManagerProvider;
  private final Provider<HistoryDataProvider> historyDataProvider;

  public People$PeoplePresenter_MembersInjector(
      MembersInjector supertypeInjector,
      Provider<KnockKnockActivity> activityProvider,
      Provider<Home.HomePresenter> homePresenterProvider,
      Provider<TeltetroParticipantProvider> participantProvider,
      Provider<LayerChatManager> layerAccountManagerProvider,
      Provider<HistoryDataProvider> historyDataProvider) {
    // These asserts run only when assertions are enabled; with assertions off, a null provider is
    // stored and fails when get() is called on it in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert participantProvider != null;
    this.participantProvider = participantProvider;
    assert layerAccountManagerProvider != null;
    this.layerAccountManagerProvider = layerAccountManagerProvider;
    assert historyDataProvider != null;
    this.historyDataProvider = historyDataProvider;
  }

  @Override
  public void injectMembers(People.PeoplePresenter instance) {
    // A null instance is reported before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.homePresenter = homePresenterProvider.get();
    instance.participantProvider = participantProvider.get();
    instance.layerAccountManager = layerAccountManagerProvider.get();
    instance.historyDataProvider = historyDataProvider.get();
  }

  public static MembersInjector create(
      MembersInjector supertypeInjector,
      Provider<KnockKnockActivity> activityProvider,
      Provider<Home.HomePresenter> homePresenterProvider,
      Provider<TeltetroParticipantProvider> participantProvider,
      Provider<LayerChatManager> layerAccountManagerProvider,
      Provider<HistoryDataProvider> historyDataProvider) {
    return new People$PeoplePresenter_MembersInjector(supertypeInjector, activityProvider, homePresenterProvider, participantProvider, layerAccountManagerProvider, historyDataProvider);
  }
}
