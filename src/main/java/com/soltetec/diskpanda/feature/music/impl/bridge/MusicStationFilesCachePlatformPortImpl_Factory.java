/*
 * Builds MusicStationFilesCachePlatformPortImpl for Dagger around a UserDataStoreManager taken
 * from one provider. create keeps the provider, and get constructs a new port object on every
 * call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStationFilesCachePlatformPortImpl_Factory implements Factory {
  private final Provider userDataStoreManagerProvider;

  private MusicStationFilesCachePlatformPortImpl_Factory(
      Provider userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public MusicStationFilesCachePlatformPortImpl get() {
    // The raw provider value is cast to UserDataStoreManager here, so a provider of another type
    // fails with ClassCastException at this point.
    return newInstance((UserDataStoreManager) userDataStoreManagerProvider.get());
  }

  public static MusicStationFilesCachePlatformPortImpl_Factory create(
      Provider userDataStoreManagerProvider) {
    return new MusicStationFilesCachePlatformPortImpl_Factory(userDataStoreManagerProvider);
  }

  public static MusicStationFilesCachePlatformPortImpl newInstance(
      UserDataStoreManager userDataStoreManager) {
    return new MusicStationFilesCachePlatformPortImpl(userDataStoreManager);
  }
}
