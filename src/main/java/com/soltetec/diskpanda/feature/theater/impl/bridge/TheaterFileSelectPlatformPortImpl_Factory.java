/*
 * Creates TheaterFileSelectPlatformPortImpl objects whose one dependency is a UserProfileStore;
 * the factory keeps that store's provider and does not resolve it until get() is invoked.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFileSelectPlatformPortImpl_Factory implements Factory<TheaterFileSelectPlatformPortImpl> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. The provider is
   * stored as given with no null check, so a null provider fails with NullPointerException only
   * once get() runs.
   */
  private TheaterFileSelectPlatformPortImpl_Factory(
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public TheaterFileSelectPlatformPortImpl get() {
    return newInstance(userProfileStoreProvider.get());
  }

  public static TheaterFileSelectPlatformPortImpl_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new TheaterFileSelectPlatformPortImpl_Factory(userProfileStoreProvider);
  }

  public static TheaterFileSelectPlatformPortImpl newInstance(UserProfileStore userProfileStore) {
    return new TheaterFileSelectPlatformPortImpl(userProfileStore);
  }
}
