/*
 * Builds the MomentManager from six providers: the application, BLE manager, NSD discovery
 * manager, KnockSubscriber, LayerChatManager and MomentListenerList. One value from each goes to
 * AppModule.createSessionManager, which calls MomentManager.getInstance. Every get asks all six
 * providers again, in field order, before the module is called. A null result raises a
 * NullPointerException.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.ble.BleManager;
import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.discovery.NsdDiscoveryManager;
import com.teltetro.knockknock.creation.MomentListenerList;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.utils.KnockSubscriber;
import com.teltetro.knockknock.utils.LayerChatManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<MomentManager> {
  private final AppModule module;
  private final Provider<KnockKnockApplication> applicationProvider;
  private final Provider<BleManager> bleProvider;
  private final Provider<NsdDiscoveryManager> discoveryProvider;
  /**
   * Supplies the KnockSubscriber, which createSessionManager receives as handshakeManager.
   */
  private final Provider<KnockSubscriber> handshakeProvider;
  /**
   * Despite its name, this supplies a LayerChatManager, passed as createSessionManager's
   * pubNubManager.
   */
  private final Provider<LayerChatManager> pubNubProvider;
  /**
   * Supplies the MomentListenerList passed as momentStore.
   */
  private final Provider<MomentListenerList> storeProvider;

  public SessionManagerFactory(
      AppModule module,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<BleManager> bleProvider,
      Provider<NsdDiscoveryManager> discoveryProvider,
      Provider<KnockSubscriber> handshakeProvider,
      Provider<LayerChatManager> pubNubProvider,
      Provider<MomentListenerList> storeProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert bleProvider != null;
    this.bleProvider = bleProvider;
    assert discoveryProvider != null;
    this.discoveryProvider = discoveryProvider;
    assert handshakeProvider != null;
    this.handshakeProvider = handshakeProvider;
    assert pubNubProvider != null;
    this.pubNubProvider = pubNubProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public MomentManager get() {
    // Because arguments are evaluated left to right, the BLE manager is built before the discovery
    // manager, subscriber and chat manager. An exception from an early provider leaves the later
    // ones unasked and the module uncalled.
    MomentManager momentManager = module.createSessionManager(
        applicationProvider.get(),
        bleProvider.get(),
        discoveryProvider.get(),
        handshakeProvider.get(),
        pubNubProvider.get(),
        storeProvider.get());
    if (momentManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return momentManager;
  }

  public static Factory<MomentManager> create(
      AppModule module,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<BleManager> bleProvider,
      Provider<NsdDiscoveryManager> discoveryProvider,
      Provider<KnockSubscriber> handshakeProvider,
      Provider<LayerChatManager> pubNubProvider,
      Provider<MomentListenerList> storeProvider) {
    return new SessionManagerFactory(
        module,
        applicationProvider,
        bleProvider,
        discoveryProvider,
        handshakeProvider,
        pubNubProvider,
        storeProvider);
  }
}
