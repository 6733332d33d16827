/*
 * Builds a LayerChatManager from four providers: the application, a Layer client, a Layer cache
 * and a TeltetroParticipantProvider. Each get pulls one value from every provider and passes them
 * to AppModule.createMessageSender. That method also registers the new sender's message sender
 * with AtlasMessageComposer. A null result raises a NullPointerException.
 */
package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.app.KnockKnockApplication;
import com.teltetro.knockknock.chat.TeltetroParticipantProvider;
import com.teltetro.knockknock.utils.LayerChatManager;
import com.calroto.atlas.LayerCache;
import com.calroto.sdk.LayerClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageSenderFactory implements Factory<LayerChatManager> {
  private final AppModule module;
  private final Provider<KnockKnockApplication> applicationProvider;
  private final Provider<LayerClient> clientProvider;
  private final Provider<LayerCache> cacheProvider;
  /**
   * Although named composerProvider, this supplies the TeltetroParticipantProvider passed to
   * createMessageSender.
   */
  private final Provider<TeltetroParticipantProvider> composerProvider;

  public MessageSenderFactory(
      AppModule module,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<LayerClient> clientProvider,
      Provider<LayerCache> cacheProvider,
      Provider<TeltetroParticipantProvider> composerProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert composerProvider != null;
    this.composerProvider = composerProvider;
  }

  @Override
  public LayerChatManager get() {
    // Arguments are evaluated left to right, so the application is fetched first and the
    // participant provider last. An exception from one provider stops the later ones from being
    // asked, and the module from being called.
    LayerChatManager sender = module.createMessageSender(
        applicationProvider.get(),
        clientProvider.get(),
        cacheProvider.get(),
        composerProvider.get());
    // By this point createMessageSender has already registered with AtlasMessageComposer, so this
    // check guards only the returned value.
    if (sender == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return sender;
  }

  public static Factory<LayerChatManager> create(
      AppModule module,
      Provider<KnockKnockApplication> applicationProvider,
      Provider<LayerClient> clientProvider,
      Provider<LayerCache> cacheProvider,
      Provider<TeltetroParticipantProvider> composerProvider) {
    return new MessageSenderFactory(
        module, applicationProvider, clientProvider, cacheProvider, composerProvider);
  }
}
