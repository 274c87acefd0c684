/*
 * Builds ChannelProfileLinkHintPlatformPortImpl objects from one held OnlineConfigStore provider.
 * Callers obtain the factory only through create, since the constructor is private, and each later
 * get() asks the provider for a store and hands it to newInstance, so every get() yields a new
 * port object.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;

public final class ChannelProfileLinkHintPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider onlineConfigStoreProvider;

  private ChannelProfileLinkHintPlatformPortImpl_Factory(
      dagger.internal.Provider onlineConfigStoreProvider) {
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
  }

  @Override
  public ChannelProfileLinkHintPlatformPortImpl get() {
    // The provider field is untyped, so its result is cast here; a binding that supplies some
    // other type fails at this point with a ClassCastException rather than when the factory is
    // built.
    return newInstance((OnlineConfigStore) onlineConfigStoreProvider.get());
  }

  public static ChannelProfileLinkHintPlatformPortImpl_Factory create(
      dagger.internal.Provider onlineConfigStoreProvider) {
    return new ChannelProfileLinkHintPlatformPortImpl_Factory(onlineConfigStoreProvider);
  }

  public static ChannelProfileLinkHintPlatformPortImpl newInstance(
      OnlineConfigStore onlineConfigStore) {
    return new ChannelProfileLinkHintPlatformPortImpl(onlineConfigStore);
  }
}
