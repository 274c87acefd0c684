/*
 * Creates VideoPlayerHostCallbacksPortImpl objects for dependency injection from four providers:
 * current user uid, app storage paths, playback toast platform port and player preferences store.
 * create stores them, get resolves each in that order, and newInstance constructs a new callbacks
 * port, so every get returns a distinct object. The preferences dependency is typed as the
 * concrete PlayerPreferencesStoreImpl, so its provider can be PlayerPreferencesStoreImpl_Factory
 * itself rather than a binding for an interface.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort;

import dagger.internal.Provider;

public final class VideoPlayerHostCallbacksPortImpl_Factory implements Provider<VideoPlayerHostCallbacksPortImpl> {
  /**
   * Wraps the CurrentUserUidProvider in a dagger Provider, so that object is resolved only when
   * get runs, not when the factory is created.
   */
  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<PlaybackToastPlatformPort> toastPlatformPortProvider;

  private final Provider<PlayerPreferencesStoreImpl> playerPreferencesStoreProvider;

  private VideoPlayerHostCallbacksPortImpl_Factory(
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<PlaybackToastPlatformPort> toastPlatformPortProvider,
      Provider<PlayerPreferencesStoreImpl> playerPreferencesStoreProvider) {
    this.currentUserUidProvider = currentUserUidProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.playerPreferencesStoreProvider = playerPreferencesStoreProvider;
  }

  @Override
  public VideoPlayerHostCallbacksPortImpl get() {
    // If any provider throws, the ones after it are not asked and no callbacks port is created.
    return newInstance(currentUserUidProvider.get(), appStoragePathsProvider.get(), toastPlatformPortProvider.get(), playerPreferencesStoreProvider.get());
  }

  public static VideoPlayerHostCallbacksPortImpl_Factory create(
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<PlaybackToastPlatformPort> toastPlatformPortProvider,
      Provider<PlayerPreferencesStoreImpl> playerPreferencesStoreProvider) {
    return new VideoPlayerHostCallbacksPortImpl_Factory(currentUserUidProvider, appStoragePathsProvider, toastPlatformPortProvider, playerPreferencesStoreProvider);
  }

  public static VideoPlayerHostCallbacksPortImpl newInstance(
      CurrentUserUidProvider currentUserUidProvider, AppStoragePaths appStoragePaths,
      PlaybackToastPlatformPort toastPlatformPort,
      PlayerPreferencesStoreImpl playerPreferencesStore) {
    return new VideoPlayerHostCallbacksPortImpl(currentUserUidProvider, appStoragePaths, toastPlatformPort, playerPreferencesStore);
  }
}
