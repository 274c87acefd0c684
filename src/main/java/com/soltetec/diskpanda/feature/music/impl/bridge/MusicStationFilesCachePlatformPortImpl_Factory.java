package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import hq.e_2;

/**
 * The provider is held and read lazily. Each get asks it for a UserDataStoreManager and wraps that
 * in a new port.
 */
public final class MusicStationFilesCachePlatformPortImpl_Factory implements e_2 {
  private final e_2 userDataStoreManagerProvider;

  private MusicStationFilesCachePlatformPortImpl_Factory(
      e_2 userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public MusicStationFilesCachePlatformPortImpl get() {
    // A ClassCastException here means the provider was bound to something other than
    // UserDataStoreManager.
    return newInstance((UserDataStoreManager) userDataStoreManagerProvider.get());
  }

  public static MusicStationFilesCachePlatformPortImpl_Factory create(
      e_2 userDataStoreManagerProvider) {
    return new MusicStationFilesCachePlatformPortImpl_Factory(userDataStoreManagerProvider);
  }

  public static MusicStationFilesCachePlatformPortImpl newInstance(
      UserDataStoreManager userDataStoreManager) {
    return new MusicStationFilesCachePlatformPortImpl(userDataStoreManager);
  }
}
