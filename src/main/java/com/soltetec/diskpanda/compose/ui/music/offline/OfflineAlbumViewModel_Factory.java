/*
 * Builds OfflineAlbumViewModel objects from a single MusicAlbumDao provider. create wraps the
 * provider in a new factory. Each get call asks the provider for a DAO and hands it to
 * newInstance, which calls the constructor. Callers that already hold a DAO can call newInstance
 * directly.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineAlbumViewModel_Factory implements Factory<OfflineAlbumViewModel> {
  private final Provider<MusicAlbumDao> musicAlbumDaoProvider;

  private OfflineAlbumViewModel_Factory(Provider<MusicAlbumDao> musicAlbumDaoProvider) {
    this.musicAlbumDaoProvider = musicAlbumDaoProvider;
  }

  @Override
  public OfflineAlbumViewModel get() {
    // A separate view model is made per call. The DAO is whatever the provider returns at that
    // moment.
    return newInstance(musicAlbumDaoProvider.get());
  }

  public static OfflineAlbumViewModel_Factory create(Provider<MusicAlbumDao> musicAlbumDaoProvider) {
    return new OfflineAlbumViewModel_Factory(musicAlbumDaoProvider);
  }

  public static OfflineAlbumViewModel newInstance(MusicAlbumDao musicAlbumDao) {
    return new OfflineAlbumViewModel(musicAlbumDao);
  }
}
