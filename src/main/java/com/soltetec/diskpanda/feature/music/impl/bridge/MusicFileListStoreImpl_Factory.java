/*
 * Supplies MusicFileListStoreImpl objects built from a MusicFileListRepository and a
 * MusicBrowseUiPort, both held as providers. create() captures them, get() resolves them in
 * constructor order, and newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicFileListRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFileListStoreImpl_Factory implements Factory {
  private final Provider musicFileListRepositoryProvider;

  private final Provider musicBrowseUiPortProvider;

  private MusicFileListStoreImpl_Factory(
      Provider musicFileListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    this.musicFileListRepositoryProvider = musicFileListRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public MusicFileListStoreImpl get() {
    // The repository is resolved first and the UI port second, matching the constructor; each call
    // re-reads both providers and returns a new store.
    return newInstance((MusicFileListRepository) musicFileListRepositoryProvider.get(), (MusicBrowseUiPort) musicBrowseUiPortProvider.get());
  }

  public static MusicFileListStoreImpl_Factory create(
      Provider musicFileListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    return new MusicFileListStoreImpl_Factory(musicFileListRepositoryProvider, musicBrowseUiPortProvider);
  }

  /**
   * For callers that already hold both dependencies; the arguments pass through to the constructor
   * unchecked.
   */
  public static MusicFileListStoreImpl newInstance(
      MusicFileListRepository musicFileListRepository, MusicBrowseUiPort musicBrowseUiPort) {
    return new MusicFileListStoreImpl(musicFileListRepository, musicBrowseUiPort);
  }
}
