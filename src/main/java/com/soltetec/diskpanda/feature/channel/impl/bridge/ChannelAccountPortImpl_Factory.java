/*
 * Dagger factory that builds a new ChannelAccountPortImpl on each get() from the UserProfileStore
 * its single provider returns; create wraps the provider and newInstance calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

public final class ChannelAccountPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userProfileStoreProvider;

  private ChannelAccountPortImpl_Factory(dagger.internal.Provider userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  /**
   * A provider that returns anything other than a UserProfileStore fails the cast here with
   * ClassCastException.
   */
  @Override
  public ChannelAccountPortImpl get() {
    return newInstance((UserProfileStore) userProfileStoreProvider.get());
  }

  public static ChannelAccountPortImpl_Factory create(
      dagger.internal.Provider userProfileStoreProvider) {
    return new ChannelAccountPortImpl_Factory(userProfileStoreProvider);
  }

  public static ChannelAccountPortImpl newInstance(UserProfileStore userProfileStore) {
    return new ChannelAccountPortImpl(userProfileStore);
  }
}
