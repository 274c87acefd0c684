/*
 * Builds OfflineMusicViewModel instances for Dagger. The three providers are captured once through
 * create. Each get call then pulls a value from every provider and hands all three to newInstance,
 * which runs the view model constructor. The only state kept is the final provider fields, so get
 * can be called any number of times after create.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao;
import com.soltetec.diskpanda.db.dao.music.MusicListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineMusicViewModel_Factory implements Factory<OfflineMusicViewModel> {
  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<MusicListDao> musicListDaoProvider;

  private final Provider<MusicAlbumDao> musicAlbumDaoProvider;

  /**
   * Private, so an instance can only come from create.
   */
  private OfflineMusicViewModel_Factory(
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicListDao> musicListDaoProvider, Provider<MusicAlbumDao> musicAlbumDaoProvider) {
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.musicListDaoProvider = musicListDaoProvider;
    this.musicAlbumDaoProvider = musicAlbumDaoProvider;
  }

  @Override
  public OfflineMusicViewModel get() {
    // The providers are asked in constructor-argument order: repository, list DAO, album DAO.
    // Whether each call returns a new object or a shared one depends on how that binding is
    // scoped.
    return newInstance(offlineMusicRepositoryProvider.get(), musicListDaoProvider.get(), musicAlbumDaoProvider.get());
  }

  public static OfflineMusicViewModel_Factory create(
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicListDao> musicListDaoProvider, Provider<MusicAlbumDao> musicAlbumDaoProvider) {
    return new OfflineMusicViewModel_Factory(offlineMusicRepositoryProvider, musicListDaoProvider, musicAlbumDaoProvider);
  }

  /**
   * Static, so the view model can be built from values already in hand without any providers.
   */
  public static OfflineMusicViewModel newInstance(OfflineMusicRepository offlineMusicRepository,
      MusicListDao musicListDao, MusicAlbumDao musicAlbumDao) {
    return new OfflineMusicViewModel(offlineMusicRepository, musicListDao, musicAlbumDao);
  }
}
