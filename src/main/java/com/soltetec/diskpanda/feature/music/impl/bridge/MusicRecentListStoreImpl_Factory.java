/*
 * Provides MusicRecentListStoreImpl objects for Dagger by pairing a MusicRecentListRepository from
 * the core data layer with a MusicBrowseUiPort from the music api bridge. create stores one
 * provider for each. get reads the repository provider and then the browse UI port provider, and
 * newInstance passes the two to the constructor in that order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.MusicRecentListRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicRecentListStoreImpl_Factory implements Factory {
  private final Provider musicRecentListRepositoryProvider;

  private final Provider musicBrowseUiPortProvider;

  private MusicRecentListStoreImpl_Factory(
      Provider musicRecentListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    this.musicRecentListRepositoryProvider = musicRecentListRepositoryProvider;
    this.musicBrowseUiPortProvider = musicBrowseUiPortProvider;
  }

  @Override
  public MusicRecentListStoreImpl get() {
    // A new store is built on each call. Both providers share the raw Provider type, so the two
    // casts must stay in constructor order.
    return newInstance((MusicRecentListRepository) musicRecentListRepositoryProvider.get(), (MusicBrowseUiPort) musicBrowseUiPortProvider.get());
  }

  public static MusicRecentListStoreImpl_Factory create(
      Provider musicRecentListRepositoryProvider,
      Provider musicBrowseUiPortProvider) {
    return new MusicRecentListStoreImpl_Factory(musicRecentListRepositoryProvider, musicBrowseUiPortProvider);
  }

  public static MusicRecentListStoreImpl newInstance(
      MusicRecentListRepository musicRecentListRepository,
      MusicBrowseUiPort musicBrowseUiPort) {
    return new MusicRecentListStoreImpl(musicRecentListRepository, musicBrowseUiPort);
  }
}
