/*
 * Creates AllMusicCountPlatformPortImpl for Dagger from a single dependency, a user data store
 * manager, which is fetched from its provider on every get().
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllMusicCountPlatformPortImpl_Factory implements Factory<AllMusicCountPlatformPortImpl> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  /**
   * The constructor is private, so instances come only from create(). The provider is kept for the
   * factory's lifetime and is consulted lazily, not at construction.
   */
  private AllMusicCountPlatformPortImpl_Factory(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public AllMusicCountPlatformPortImpl get() {
    return newInstance(userDataStoreManagerProvider.get());
  }

  public static AllMusicCountPlatformPortImpl_Factory create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new AllMusicCountPlatformPortImpl_Factory(userDataStoreManagerProvider);
  }

  public static AllMusicCountPlatformPortImpl newInstance(
      UserDataStoreManager userDataStoreManager) {
    return new AllMusicCountPlatformPortImpl(userDataStoreManager);
  }
}
