/*
 * Builds MusicFavoriteViewModel instances for the dependency graph from three providers: a file
 * data source, the offline music repository and the favorite offline music DAO. create wraps the
 * providers once, and each get call reads all three and hands the values to newInstance, which
 * calls the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite;

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicFavoriteViewModel_Factory implements Factory<MusicFavoriteViewModel> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<FavoriteOfflineMusicDao> favoriteOfflineMusicDaoProvider;

  private MusicFavoriteViewModel_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<FavoriteOfflineMusicDao> favoriteOfflineMusicDaoProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.favoriteOfflineMusicDaoProvider = favoriteOfflineMusicDaoProvider;
  }

  @Override
  public MusicFavoriteViewModel get() {
    // Values are fetched left to right in constructor order, and each call constructs a fresh view
    // model even if a provider hands back a shared dependency.
    return newInstance(fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get(), favoriteOfflineMusicDaoProvider.get());
  }

  public static MusicFavoriteViewModel_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<FavoriteOfflineMusicDao> favoriteOfflineMusicDaoProvider) {
    return new MusicFavoriteViewModel_Factory(fileCommonDataSourceProvider, offlineMusicRepositoryProvider, favoriteOfflineMusicDaoProvider);
  }

  /**
   * Usable without providers, for example when the caller already holds the three dependencies.
   */
  public static MusicFavoriteViewModel newInstance(FileCommonDataSource fileCommonDataSource,
      OfflineMusicRepository offlineMusicRepository, FavoriteOfflineMusicDao favoriteOfflineMusicDao) {
    return new MusicFavoriteViewModel(fileCommonDataSource, offlineMusicRepository, favoriteOfflineMusicDao);
  }
}
