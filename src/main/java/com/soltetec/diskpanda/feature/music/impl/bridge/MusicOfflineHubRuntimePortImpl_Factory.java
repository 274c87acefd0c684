/*
 * Supplies MusicOfflineHubRuntimePortImpl objects for Dagger by combining an
 * OfflineMusicRepository and a UserSessionGraphAccessor. create stores the two providers. get
 * pulls one value from each and hands both to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicOfflineHubRuntimePortImpl_Factory implements Factory {
  private final Provider offlineMusicRepositoryProvider;

  private final Provider userSessionGraphAccessorProvider;

  private MusicOfflineHubRuntimePortImpl_Factory(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public MusicOfflineHubRuntimePortImpl get() {
    // The repository is fetched before the session accessor, and both are passed in constructor
    // order. If the constructor's parameters change, the casts here and newInstance must change
    // with it. A provider that yields the wrong type fails here with ClassCastException.
    return newInstance((OfflineMusicRepository) offlineMusicRepositoryProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static MusicOfflineHubRuntimePortImpl_Factory create(
      Provider offlineMusicRepositoryProvider,
      Provider userSessionGraphAccessorProvider) {
    return new MusicOfflineHubRuntimePortImpl_Factory(offlineMusicRepositoryProvider, userSessionGraphAccessorProvider);
  }

  public static MusicOfflineHubRuntimePortImpl newInstance(
      OfflineMusicRepository offlineMusicRepository,
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new MusicOfflineHubRuntimePortImpl(offlineMusicRepository, userSessionGraphAccessor);
  }
}
