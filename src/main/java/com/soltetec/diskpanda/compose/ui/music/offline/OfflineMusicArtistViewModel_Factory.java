/*
 * Builds OfflineMusicArtistViewModel objects from one MusicArtistDao provider. The static create
 * wraps the provider in a new factory. Each get call asks it for a DAO and passes that DAO to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with a DAO the caller already holds, skipping the provider.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import com.soltetec.diskpanda.db.dao.music.MusicArtistDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineMusicArtistViewModel_Factory implements Factory<OfflineMusicArtistViewModel> {
  private final Provider<MusicArtistDao> musicArtistDaoProvider;

  private OfflineMusicArtistViewModel_Factory(Provider<MusicArtistDao> musicArtistDaoProvider) {
    this.musicArtistDaoProvider = musicArtistDaoProvider;
  }

  @Override
  public OfflineMusicArtistViewModel get() {
    // A new view model is made per call, holding whatever DAO the provider returns this time.
    return newInstance(musicArtistDaoProvider.get());
  }

  public static OfflineMusicArtistViewModel_Factory create(
      Provider<MusicArtistDao> musicArtistDaoProvider) {
    return new OfflineMusicArtistViewModel_Factory(musicArtistDaoProvider);
  }

  public static OfflineMusicArtistViewModel newInstance(MusicArtistDao musicArtistDao) {
    return new OfflineMusicArtistViewModel(musicArtistDao);
  }
}
