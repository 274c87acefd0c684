/*
 * Supplies DownloadSubtitlePlatformPortImpl from three providers: the video subtitle repository,
 * the current user uid provider and the app storage paths. create passes them through the private
 * constructor into final fields. get reads one value from each and passes them to newInstance,
 * which calls the constructor with nothing else added.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadSubtitlePlatformPortImpl_Factory implements Factory {
  private final Provider videoSubtitleRepositoryProvider;

  private final Provider currentUserUidProvider;

  private final Provider appStoragePathsProvider;

  private DownloadSubtitlePlatformPortImpl_Factory(
      Provider videoSubtitleRepositoryProvider,
      Provider currentUserUidProvider,
      Provider appStoragePathsProvider) {
    this.videoSubtitleRepositoryProvider = videoSubtitleRepositoryProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public DownloadSubtitlePlatformPortImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // repository, uid, storage paths. Each call builds a fresh DownloadSubtitlePlatformPortImpl
    // instead of reusing an earlier one.
    return newInstance((VideoSubtitleRepository) videoSubtitleRepositoryProvider.get(), (CurrentUserUidProvider) currentUserUidProvider.get(), (AppStoragePaths) appStoragePathsProvider.get());
  }

  /**
   * All three parameters share the raw Provider type, so swapping the uid and storage path
   * providers still compiles and only fails as ClassCastException once get runs.
   */
  public static DownloadSubtitlePlatformPortImpl_Factory create(
      Provider videoSubtitleRepositoryProvider,
      Provider currentUserUidProvider,
      Provider appStoragePathsProvider) {
    return new DownloadSubtitlePlatformPortImpl_Factory(videoSubtitleRepositoryProvider, currentUserUidProvider, appStoragePathsProvider);
  }

  public static DownloadSubtitlePlatformPortImpl newInstance(
      VideoSubtitleRepository videoSubtitleRepository, CurrentUserUidProvider currentUserUidProvider,
      AppStoragePaths appStoragePaths) {
    return new DownloadSubtitlePlatformPortImpl(videoSubtitleRepository, currentUserUidProvider, appStoragePaths);
  }
}
