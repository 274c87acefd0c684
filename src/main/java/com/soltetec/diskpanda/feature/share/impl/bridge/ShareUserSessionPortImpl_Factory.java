/*
 * Dagger factory that wraps a UserProfileStore provider and, on each get, builds a new
 * ShareUserSessionPortImpl around the returned store through newInstance.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareUserSessionPortImpl_Factory implements Factory<ShareUserSessionPortImpl> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private ShareUserSessionPortImpl_Factory(Provider<UserProfileStore> userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ShareUserSessionPortImpl get() {
    return newInstance(userProfileStoreProvider.get());
  }

  /**
   * This is the only way to make this factory, since its constructor is private.
   */
  public static ShareUserSessionPortImpl_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new ShareUserSessionPortImpl_Factory(userProfileStoreProvider);
  }

  /**
   * Builds the port straight from a store already in hand.
   */
  public static ShareUserSessionPortImpl newInstance(UserProfileStore userProfileStore) {
    return new ShareUserSessionPortImpl(userProfileStore);
  }
}
