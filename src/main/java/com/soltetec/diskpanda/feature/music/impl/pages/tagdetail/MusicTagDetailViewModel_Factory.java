/*
 * Creates MusicTagDetailViewModel instances that need a navigation key known only at call time.
 * get takes the key from the caller, pulls the store and the download-status port from the two
 * providers, and passes all three to newInstance. Because get needs that argument, this class does
 * not implement Provider, and the Factory_Impl adapter is what calls get.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailStore;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey;

import dagger.internal.Provider;

@SuppressWarnings("all")
public final class MusicTagDetailViewModel_Factory {
  private final Provider<MusicTagDetailStore> storeProvider;

  private final Provider<MusicDownloadStatusPlatformPort> musicDownloadStatusPlatformPortProvider;

  /**
   * Private, so instances come only through create.
   */
  private MusicTagDetailViewModel_Factory(Provider<MusicTagDetailStore> storeProvider,
      Provider<MusicDownloadStatusPlatformPort> musicDownloadStatusPlatformPortProvider) {
    this.storeProvider = storeProvider;
    this.musicDownloadStatusPlatformPortProvider = musicDownloadStatusPlatformPortProvider;
  }

  public MusicTagDetailViewModel get(MusicTagDetailNavKey key) {
    // The providers are queried on every call, so each view model receives whatever instances they
    // return at that moment.
    return newInstance(key, storeProvider.get(), musicDownloadStatusPlatformPortProvider.get());
  }

  public static MusicTagDetailViewModel_Factory create(
      Provider<MusicTagDetailStore> storeProvider,
      Provider<MusicDownloadStatusPlatformPort> musicDownloadStatusPlatformPortProvider) {
    return new MusicTagDetailViewModel_Factory(storeProvider, musicDownloadStatusPlatformPortProvider);
  }

  public static MusicTagDetailViewModel newInstance(MusicTagDetailNavKey key,
      MusicTagDetailStore store, MusicDownloadStatusPlatformPort musicDownloadStatusPlatformPort) {
    return new MusicTagDetailViewModel(key, store, musicDownloadStatusPlatformPort);
  }
}
