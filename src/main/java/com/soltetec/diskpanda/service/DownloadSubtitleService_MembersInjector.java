/*
 * Fills the five dependency fields of a DownloadSubtitleService from Dagger providers. create
 * keeps the providers. injectMembers calls get on each in declaration order and passes the result
 * to a static setter that assigns the service field directly, so those fields must be visible from
 * this package. Each setter also works on its own to set one field.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.core.network.videosubtitle.datasource.VideoSubtitleNetworkDataSource;

import dagger.MembersInjector;

public final class DownloadSubtitleService_MembersInjector implements MembersInjector<DownloadSubtitleService> {
  /**
   * Named without a Provider suffix; it supplies CurrentUserUidProvider instances.
   */
  private final dagger.internal.Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final dagger.internal.Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  private final dagger.internal.Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider;

  private final dagger.internal.Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

  private final dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  private DownloadSubtitleService_MembersInjector(
      dagger.internal.Provider<CurrentUserUidProvider> currentUserUidProvider,
      dagger.internal.Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      dagger.internal.Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      dagger.internal.Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider) {
    this.currentUserUidProvider = currentUserUidProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.videoSubtitleNetworkDataSourceProvider = videoSubtitleNetworkDataSourceProvider;
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  /**
   * Factory that takes the providers in constructor order.
   */
  public static MembersInjector<DownloadSubtitleService> create(
      dagger.internal.Provider<CurrentUserUidProvider> currentUserUidProvider,
      dagger.internal.Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      dagger.internal.Provider<VideoSubtitleNetworkDataSource> videoSubtitleNetworkDataSourceProvider,
      dagger.internal.Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider,
      dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider) {
    return new DownloadSubtitleService_MembersInjector(currentUserUidProvider, deviceLocaleTagProvider, videoSubtitleNetworkDataSourceProvider, videoPlaybackNetworkDataSourceProvider, appStoragePathsProvider);
  }

  /**
   * Calls each provider once per injection, in field order. An exception from one get leaves the
   * later fields unset, and a second call overwrites all five fields.
   */
  @Override
  public void injectMembers(DownloadSubtitleService instance) {
    injectCurrentUserUidProvider(instance, currentUserUidProvider.get());
    injectDeviceLocaleTagProvider(instance, deviceLocaleTagProvider.get());
    injectVideoSubtitleNetworkDataSource(instance, videoSubtitleNetworkDataSourceProvider.get());
    injectVideoPlaybackNetworkDataSource(instance, videoPlaybackNetworkDataSourceProvider.get());
    injectAppStoragePaths(instance, appStoragePathsProvider.get());
  }

  /**
   * Assigns the uid provider as passed, with no null check.
   */
  public static void injectCurrentUserUidProvider(DownloadSubtitleService instance,
      CurrentUserUidProvider currentUserUidProvider) {
    instance.currentUserUidProvider = currentUserUidProvider;
  }

  /**
   * Sets the locale tag provider field, overwriting any earlier value.
   */
  public static void injectDeviceLocaleTagProvider(DownloadSubtitleService instance,
      DeviceLocaleTagProvider deviceLocaleTagProvider) {
    instance.deviceLocaleTagProvider = deviceLocaleTagProvider;
  }

  /**
   * Writes the subtitle network data source directly into the service.
   */
  public static void injectVideoSubtitleNetworkDataSource(DownloadSubtitleService instance,
      VideoSubtitleNetworkDataSource videoSubtitleNetworkDataSource) {
    instance.videoSubtitleNetworkDataSource = videoSubtitleNetworkDataSource;
  }

  /**
   * Assigns the playback network data source; the call has no other effect on the service.
   */
  public static void injectVideoPlaybackNetworkDataSource(DownloadSubtitleService instance,
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource) {
    instance.videoPlaybackNetworkDataSource = videoPlaybackNetworkDataSource;
  }

  /**
   * Stores the storage paths object, the last field injectMembers fills.
   */
  public static void injectAppStoragePaths(DownloadSubtitleService instance,
      AppStoragePaths appStoragePaths) {
    instance.appStoragePaths = appStoragePaths;
  }
}
