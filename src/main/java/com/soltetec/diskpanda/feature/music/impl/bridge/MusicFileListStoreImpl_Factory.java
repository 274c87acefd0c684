package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicFileListRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import hq.e_2;

/**
 * Combines a repository and a UI port into a new MusicFileListStoreImpl on every get call; both
 * providers are queried each time.
 */
public final class MusicFileListStoreImpl_Factory implements e_2 {
  private final e_2 musicFileListRepositoryProvider;

  private final e_2 musicBrowseUiPortProvider;

  private MusicFileListStoreImpl_Factory(
      e_2 musicFileListRepositoryProvider,
      e_2 musicBrowseUiPortProvider) {
    this.musicFileListRepositoryProvider = musicFileListRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public MusicFileListStoreImpl get() {
    // Repository is resolved before the UI port, matching the constructor order; swapping them
    // breaks the casts.
    return newInstance((MusicFileListRepository) musicFileListRepositoryProvider.get(), (MusicBrowseUiPort) musicBrowseUiPortProvider.get());
  }

  public static MusicFileListStoreImpl_Factory create(
      e_2 musicFileListRepositoryProvider,
      e_2 musicBrowseUiPortProvider) {
    return new MusicFileListStoreImpl_Factory(musicFileListRepositoryProvider, musicBrowseUiPortProvider);
  }

  public static MusicFileListStoreImpl newInstance(
      MusicFileListRepository musicFileListRepository, MusicBrowseUiPort musicBrowseUiPort) {
    return new MusicFileListStoreImpl(musicFileListRepository, musicBrowseUiPort);
  }
}
