/*
 * Builds OfflineMediaListPlatformPortImpl from seven dependencies: the download file repository, a
 * video playback port from core navigation, the download service coordinator port, the theater
 * API's OfflineMediaListStore, the user profile store, a device locale tag provider and a
 * CoroutineScope. create stores one Provider per dependency. get resolves them in constructor
 * order and hands them to newInstance, which invokes the constructor. The factory holds only these
 * final providers and produces a new impl on every get call.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OfflineMediaListPlatformPortImpl_Factory implements Factory<OfflineMediaListPlatformPortImpl> {
  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<VideoPlaybackPort> videoPlaybackPortProvider;

  private final Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider;

  /**
   * Typed as the OfflineMediaListStore interface, so the platform port receives whichever store
   * implementation is bound for it.
   */
  private final Provider<OfflineMediaListStore> offlineMediaListStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * Despite its name, this field is a Dagger Provider that wraps a DeviceLocaleTagProvider. get
   * calls get() on it first, so the impl receives the DeviceLocaleTagProvider itself, not the
   * Provider.
   */
  private final Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  /**
   * The field type is plain CoroutineScope. The scope the impl receives is whatever this
   * provider's binding yields, resolved once per get call.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private OfflineMediaListPlatformPortImpl_Factory(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<VideoPlaybackPort> videoPlaybackPortProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<OfflineMediaListStore> offlineMediaListStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.videoPlaybackPortProvider = videoPlaybackPortProvider;
    this.downloadServiceCoordinatorPortProvider = downloadServiceCoordinatorPortProvider;
    this.offlineMediaListStoreProvider = offlineMediaListStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public OfflineMediaListPlatformPortImpl get() {
    // The seven lookups run left to right, ending with the scope. If any of them throws, no impl
    // is constructed.
    return newInstance(downloadFileRepositoryProvider.get(), videoPlaybackPortProvider.get(), downloadServiceCoordinatorPortProvider.get(), offlineMediaListStoreProvider.get(), userProfileStoreProvider.get(), deviceLocaleTagProvider.get(), applicationScopeProvider.get());
  }

  public static OfflineMediaListPlatformPortImpl_Factory create(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<VideoPlaybackPort> videoPlaybackPortProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<OfflineMediaListStore> offlineMediaListStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new OfflineMediaListPlatformPortImpl_Factory(downloadFileRepositoryProvider, videoPlaybackPortProvider, downloadServiceCoordinatorPortProvider, offlineMediaListStoreProvider, userProfileStoreProvider, deviceLocaleTagProvider, applicationScopeProvider);
  }

  public static OfflineMediaListPlatformPortImpl newInstance(
      DownloadFileRepository downloadFileRepository, VideoPlaybackPort videoPlaybackPort,
      DownloadServiceCoordinatorPort downloadServiceCoordinatorPort,
      OfflineMediaListStore offlineMediaListStore, UserProfileStore userProfileStore,
      DeviceLocaleTagProvider deviceLocaleTagProvider, CoroutineScope applicationScope) {
    return new OfflineMediaListPlatformPortImpl(downloadFileRepository, videoPlaybackPort, downloadServiceCoordinatorPort, offlineMediaListStore, userProfileStore, deviceLocaleTagProvider, applicationScope);
  }
}
