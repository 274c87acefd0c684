/*
 * Dagger factory for [UserAccountJsonPersistencePlatformPortImpl] with the user-account JSON store
 * as its single dependency. [get] resolves the store and passes it to [newInstance].
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserAccountJsonStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAccountJsonPersistencePlatformPortImpl_Factory implements Factory {
  private final Provider userAccountJsonStoreProvider;

  private UserAccountJsonPersistencePlatformPortImpl_Factory(
      Provider userAccountJsonStoreProvider) {
    this.userAccountJsonStoreProvider = userAccountJsonStoreProvider;
  }

  @Override
  public UserAccountJsonPersistencePlatformPortImpl get() {
    // A new port instance is built on every call; this factory holds no instance.
    return newInstance((UserAccountJsonStore) userAccountJsonStoreProvider.get());
  }

  public static UserAccountJsonPersistencePlatformPortImpl_Factory create(
      Provider userAccountJsonStoreProvider) {
    return new UserAccountJsonPersistencePlatformPortImpl_Factory(userAccountJsonStoreProvider);
  }

  /**
   * Builds the port directly from an existing JSON store.
   */
  public static UserAccountJsonPersistencePlatformPortImpl newInstance(
      UserAccountJsonStore userAccountJsonStore) {
    return new UserAccountJsonPersistencePlatformPortImpl(userAccountJsonStore);
  }
}
