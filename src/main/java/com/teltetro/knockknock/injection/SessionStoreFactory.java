package com.teltetro.knockknock.injection;

import com.teltetro.knockknock.creation.MomentListenerList;

import dagger.internal.Factory;

/**
 * Each get returns a new MomentListenerList, so callers of this factory never share a list.
 */
public final class SessionStoreFactory implements Factory<MomentListenerList> {
  private final AppModule module;

  public SessionStoreFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MomentListenerList get() {
    MomentListenerList listenerList = module.provideSessionStore();
    // A null result fails here instead of at the first listener added.
    if (listenerList == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return listenerList;
  }

  public static Factory<MomentListenerList> create(AppModule module) {
    return new SessionStoreFactory(module);
  }
}
