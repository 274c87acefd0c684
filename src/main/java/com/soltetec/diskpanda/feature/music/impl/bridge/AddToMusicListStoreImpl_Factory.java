/*
 * Builds AddToMusicListStoreImpl for Dagger from two providers, a music list repository and a
 * music browse UI port. create() captures the providers once. Each get() then asks the repository
 * provider first and the UI port provider second, and passes both values to a new store, so this
 * factory never reuses a store instance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicListRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddToMusicListStoreImpl_Factory implements Factory<AddToMusicListStoreImpl> {
  private final Provider<MusicListRepository> musicListRepositoryProvider;

  private final Provider<MusicBrowseUiPort> musicBrowseUiPortProvider;

  private AddToMusicListStoreImpl_Factory(
      Provider<MusicListRepository> musicListRepositoryProvider,
      Provider<MusicBrowseUiPort> musicBrowseUiPortProvider) {
    this.musicListRepositoryProvider = musicListRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public AddToMusicListStoreImpl get() {
    return newInstance(musicListRepositoryProvider.get(), musicBrowseUiPortProvider.get());
  }

  public static AddToMusicListStoreImpl_Factory create(
      Provider<MusicListRepository> musicListRepositoryProvider,
      Provider<MusicBrowseUiPort> musicBrowseUiPortProvider) {
    return new AddToMusicListStoreImpl_Factory(musicListRepositoryProvider, musicBrowseUiPortProvider);
  }

  /**
   * This is the direct construction path for a caller that already holds both dependencies, and it
   * skips the providers entirely.
   */
  public static AddToMusicListStoreImpl newInstance(MusicListRepository musicListRepository,
      MusicBrowseUiPort musicBrowseUiPort) {
    return new AddToMusicListStoreImpl(musicListRepository, musicBrowseUiPort);
  }
}
