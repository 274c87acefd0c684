/*
 * Builds MusicRecommendDataCachePlatformPortImpl objects for Dagger around a UserDataStoreManager,
 * whose provider create stores and get reads.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicRecommendDataCachePlatformPortImpl_Factory implements Factory {
  private final Provider userDataStoreManagerProvider;

  private MusicRecommendDataCachePlatformPortImpl_Factory(
      Provider userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public MusicRecommendDataCachePlatformPortImpl get() {
    // The data store manager is fetched when get runs, not when the factory is made. Each call
    // yields a new cache port holding whatever manager the provider returns.
    return newInstance((UserDataStoreManager) userDataStoreManagerProvider.get());
  }

  public static MusicRecommendDataCachePlatformPortImpl_Factory create(
      Provider userDataStoreManagerProvider) {
    return new MusicRecommendDataCachePlatformPortImpl_Factory(userDataStoreManagerProvider);
  }

  public static MusicRecommendDataCachePlatformPortImpl newInstance(
      UserDataStoreManager userDataStoreManager) {
    return new MusicRecommendDataCachePlatformPortImpl(userDataStoreManager);
  }
}
