/*
 * Fills the thirteen dependency fields of a MusicPlayService. A caller builds the injector through
 * create, passing one Provider per dependency. injectMembers then calls get() on each Provider in
 * declaration order and passes the result to a matching static setter, which writes the service's
 * field directly. The static setters can also be called alone to set a single field. The Providers
 * are held as raw types, so each value is cast to its expected type only at the point of use.
 */
package com.soltetec.diskpanda.service;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore;
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayModeCompatPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MusicPlayService_MembersInjector implements MembersInjector<MusicPlayService> {
  /**
   * This is a raw Provider, so get() returns Object, and the cast in injectMembers is where a
   * wrongly bound type fails with ClassCastException.
   */
  private final Provider currentUserUidProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider videoPlayProgressRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider fileSortGlobalOrderDataSourceProvider;

  private final Provider networkGroupIdStoreProvider;

  private final Provider musicPreferencesRepositoryProvider;

  private final Provider musicPlayModeCompatPortProvider;

  private final Provider appContextProvider;

  private final Provider musicToastPlatformPortProvider;

  private final Provider filePreviewNetworkDataSourceProvider;

  private final Provider musicOperationsNetworkDataSourceProvider;

  private final Provider videoPlaybackNetworkDataSourceProvider;

  /**
   * The constructor is private, so instances come only from create. Every parameter has the same
   * raw type, so a swapped argument would compile but inject the wrong object until a cast fails.
   */
  private MusicPlayService_MembersInjector(Provider currentUserUidProvider,
      Provider downloadFileRepositoryProvider, Provider videoPlayProgressRepositoryProvider,
      Provider offlineFileRepositoryProvider, Provider fileSortGlobalOrderDataSourceProvider,
      Provider networkGroupIdStoreProvider, Provider musicPreferencesRepositoryProvider,
      Provider musicPlayModeCompatPortProvider, Provider appContextProvider,
      Provider musicToastPlatformPortProvider, Provider filePreviewNetworkDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider videoPlaybackNetworkDataSourceProvider) {
    // Each provider is stored without being called, so nothing is resolved until injectMembers
    // runs.
    this.currentUserUidProvider = currentUserUidProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.fileSortGlobalOrderDataSourceProvider = fileSortGlobalOrderDataSourceProvider;
    this.networkGroupIdStoreProvider = networkGroupIdStoreProvider;
    this.musicPreferencesRepositoryProvider = musicPreferencesRepositoryProvider;
    this.musicPlayModeCompatPortProvider = musicPlayModeCompatPortProvider;
    this.appContextProvider = appContextProvider;
    this.musicToastPlatformPortProvider = musicToastPlatformPortProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
  }

  /**
   * This static factory returns the MembersInjector interface rather than this class, and each
   * call yields a new injector around the given providers.
   */
  public static MembersInjector<MusicPlayService> create(Provider currentUserUidProvider,
      Provider downloadFileRepositoryProvider, Provider videoPlayProgressRepositoryProvider,
      Provider offlineFileRepositoryProvider, Provider fileSortGlobalOrderDataSourceProvider,
      Provider networkGroupIdStoreProvider, Provider musicPreferencesRepositoryProvider,
      Provider musicPlayModeCompatPortProvider, Provider appContextProvider,
      Provider musicToastPlatformPortProvider, Provider filePreviewNetworkDataSourceProvider,
      Provider musicOperationsNetworkDataSourceProvider,
      Provider videoPlaybackNetworkDataSourceProvider) {
    return new MusicPlayService_MembersInjector(currentUserUidProvider, downloadFileRepositoryProvider, videoPlayProgressRepositoryProvider, offlineFileRepositoryProvider, fileSortGlobalOrderDataSourceProvider, networkGroupIdStoreProvider, musicPreferencesRepositoryProvider, musicPlayModeCompatPortProvider, appContextProvider, musicToastPlatformPortProvider, filePreviewNetworkDataSourceProvider, musicOperationsNetworkDataSourceProvider, videoPlaybackNetworkDataSourceProvider);
  }

  /**
   * Expects a service that is already constructed, and must run before that service reads any of
   * these fields, which otherwise still hold their defaults.
   */
  @Override
  public void injectMembers(MusicPlayService instance) {
    // Each provider is asked again on every call, so whether two services share one instance
    // depends on the provider's scope, not on this class.
    injectCurrentUserUidProvider(instance, (CurrentUserUidProvider) currentUserUidProvider.get());

    injectDownloadFileRepository(instance, (DownloadFileRepository) downloadFileRepositoryProvider.get());

    injectVideoPlayProgressRepository(instance, (VideoPlayProgressRepository) videoPlayProgressRepositoryProvider.get());

    injectOfflineFileRepository(instance, (OfflineFileRepository) offlineFileRepositoryProvider.get());

    injectFileSortGlobalOrderDataSource(instance, (FileSortGlobalOrderDataSource) fileSortGlobalOrderDataSourceProvider.get());

    injectNetworkGroupIdStore(instance, (NetworkGroupIdStore) networkGroupIdStoreProvider.get());

    injectMusicPreferencesRepository(instance, (MusicPreferencesRepository) musicPreferencesRepositoryProvider.get());

    injectMusicPlayModeCompatPort(instance, (MusicPlayModeCompatPort) musicPlayModeCompatPortProvider.get());

    // If a get() or a cast throws here or at any other step, injection stops midway: the fields
    // assigned above stay set and those below keep their previous values.
    injectAppContext(instance, (Context) appContextProvider.get());

    injectMusicToastPlatformPort(instance, (MusicToastPlatformPort) musicToastPlatformPortProvider.get());

    injectFilePreviewNetworkDataSource(instance, (FilePreviewNetworkDataSource) filePreviewNetworkDataSourceProvider.get());

    injectMusicOperationsNetworkDataSource(instance, (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get());

    // No null checks are made, so a provider that returns null leaves that field null.
    injectVideoPlaybackNetworkDataSource(instance, (VideoPlaybackNetworkDataSource) videoPlaybackNetworkDataSourceProvider.get());
  }

  /**
   * The setter writes the field directly, so MusicPlayService must declare currentUserUidProvider
   * with at least package visibility in this package.
   */
  public static void injectCurrentUserUidProvider(MusicPlayService instance,
      CurrentUserUidProvider currentUserUidProvider) {
    instance.currentUserUidProvider = currentUserUidProvider;
  }

  /**
   * Like the other static setters, this one can be called on its own to set one dependency without
   * running injectMembers.
   */
  public static void injectDownloadFileRepository(MusicPlayService instance,
      DownloadFileRepository downloadFileRepository) {
    instance.downloadFileRepository = downloadFileRepository;
  }

  public static void injectVideoPlayProgressRepository(MusicPlayService instance,
      VideoPlayProgressRepository videoPlayProgressRepository) {
    instance.videoPlayProgressRepository = videoPlayProgressRepository;
  }

  public static void injectOfflineFileRepository(MusicPlayService instance,
      OfflineFileRepository offlineFileRepository) {
    instance.offlineFileRepository = offlineFileRepository;
  }

  public static void injectFileSortGlobalOrderDataSource(MusicPlayService instance,
      FileSortGlobalOrderDataSource fileSortGlobalOrderDataSource) {
    instance.fileSortGlobalOrderDataSource = fileSortGlobalOrderDataSource;
  }

  public static void injectNetworkGroupIdStore(MusicPlayService instance,
      NetworkGroupIdStore networkGroupIdStore) {
    instance.networkGroupIdStore = networkGroupIdStore;
  }

  public static void injectMusicPreferencesRepository(MusicPlayService instance,
      MusicPreferencesRepository musicPreferencesRepository) {
    instance.musicPreferencesRepository = musicPreferencesRepository;
  }

  public static void injectMusicPlayModeCompatPort(MusicPlayService instance,
      MusicPlayModeCompatPort musicPlayModeCompatPort) {
    instance.musicPlayModeCompatPort = musicPlayModeCompatPort;
  }

  /**
   * The Context is stored by reference, so the service keeps whatever Context the provider gave
   * until the field is assigned again.
   */
  public static void injectAppContext(MusicPlayService instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectMusicToastPlatformPort(MusicPlayService instance,
      MusicToastPlatformPort musicToastPlatformPort) {
    instance.musicToastPlatformPort = musicToastPlatformPort;
  }

  public static void injectFilePreviewNetworkDataSource(MusicPlayService instance,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
    instance.filePreviewNetworkDataSource = filePreviewNetworkDataSource;
  }

  public static void injectMusicOperationsNetworkDataSource(MusicPlayService instance,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
    instance.musicOperationsNetworkDataSource = musicOperationsNetworkDataSource;
  }

  public static void injectVideoPlaybackNetworkDataSource(MusicPlayService instance,
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource) {
    instance.videoPlaybackNetworkDataSource = videoPlaybackNetworkDataSource;
  }
}
