/*
 * Builds MusicListStoreImpl from a MusicListRepository and a MusicBrowseUiPort. create keeps both
 * providers. On every call, get resolves the repository and then the UI port and passes them to
 * newInstance, so each call yields a new store fed with whatever the providers return at that
 * moment.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicListRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicListStoreImpl_Factory implements Factory {
  private final Provider musicListRepositoryProvider;

  private final Provider musicBrowseUiPortProvider;

  private MusicListStoreImpl_Factory(Provider musicListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    this.musicListRepositoryProvider = musicListRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public MusicListStoreImpl get() {
    return newInstance((MusicListRepository) musicListRepositoryProvider.get(), (MusicBrowseUiPort) musicBrowseUiPortProvider.get());
  }

  public static MusicListStoreImpl_Factory create(
      Provider musicListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    return new MusicListStoreImpl_Factory(musicListRepositoryProvider, musicBrowseUiPortProvider);
  }

  public static MusicListStoreImpl newInstance(MusicListRepository musicListRepository,
      MusicBrowseUiPort musicBrowseUiPort) {
    // Callers that already hold both dependencies may call this directly and skip the providers.
    return new MusicListStoreImpl(musicListRepository, musicBrowseUiPort);
  }
}
