/*
 * Builds OfflineMusicListViewModel objects from two providers: a MusicListDao and a MusicImageDao.
 * create wraps both providers in a new factory. Each get call asks both providers for a value and
 * forwards the two DAOs to newInstance, which calls the view model constructor. Callers that
 * already hold both DAOs can use newInstance directly.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import com.soltetec.diskpanda.db.dao.music.MusicImageDao;
import com.soltetec.diskpanda.db.dao.music.MusicListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineMusicListViewModel_Factory implements Factory<OfflineMusicListViewModel> {
  private final Provider<MusicListDao> musicListDaoProvider;

  private final Provider<MusicImageDao> musicImageDaoProvider;

  private OfflineMusicListViewModel_Factory(Provider<MusicListDao> musicListDaoProvider,
      Provider<MusicImageDao> musicImageDaoProvider) {
    this.musicListDaoProvider = musicListDaoProvider;
    this.musicImageDaoProvider = musicImageDaoProvider;
  }

  @Override
  public OfflineMusicListViewModel get() {
    // The list DAO is read first and the image DAO second, matching the constructor's parameter
    // order. Each call makes a separate view model.
    return newInstance(musicListDaoProvider.get(), musicImageDaoProvider.get());
  }

  public static OfflineMusicListViewModel_Factory create(
      Provider<MusicListDao> musicListDaoProvider, Provider<MusicImageDao> musicImageDaoProvider) {
    return new OfflineMusicListViewModel_Factory(musicListDaoProvider, musicImageDaoProvider);
  }

  /**
   * Builds the view model straight from ready DAOs with no provider lookup. get goes through this
   * same method.
   */
  public static OfflineMusicListViewModel newInstance(MusicListDao musicListDao,
      MusicImageDao musicImageDao) {
    return new OfflineMusicListViewModel(musicListDao, musicImageDao);
  }
}
