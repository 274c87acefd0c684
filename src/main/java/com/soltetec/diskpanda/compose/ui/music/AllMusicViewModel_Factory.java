/*
 * Builds AllMusicViewModel from five dependencies held as providers. create() captures the
 * providers once, when the graph is wired. Each get() then asks every provider for a value and
 * passes the five results to newInstance, which calls the constructor. Whether a view model
 * receives shared or new dependency objects depends on the providers passed in, not on this class.
 */
package com.soltetec.diskpanda.compose.ui.music;

import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.util.UserDataStoreManager;
import com.soltetec.diskpanda.db.dao.MusicFileDao;
import com.soltetec.diskpanda.db.dao.music.MusicFileSortByFolderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllMusicViewModel_Factory implements Factory<AllMusicViewModel> {
  /**
   * The factory keeps providers rather than values, so it looks up each dependency only when a
   * view model is requested, not when the factory is built.
   */
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<MusicFileDao> musicFileDaoProvider;

  private final Provider<MusicFileSortByFolderDao> musicFileSortByFolderDaoProvider;

  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private AllMusicViewModel_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MusicFileDao> musicFileDaoProvider,
      Provider<MusicFileSortByFolderDao> musicFileSortByFolderDaoProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.musicFileDaoProvider = musicFileDaoProvider;
    this.musicFileSortByFolderDaoProvider = musicFileSortByFolderDaoProvider;
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public AllMusicViewModel get() {
    // Calls the providers in constructor order, one get() each per view model. If any provider
    // throws, no view model is created.
    return newInstance(fileCommonDataSourceProvider.get(), musicFileDaoProvider.get(), musicFileSortByFolderDaoProvider.get(), userDataStoreManagerProvider.get(), transferStatusRepositoryProvider.get());
  }

  /**
   * Unlike the no-argument factories, this factory is not a singleton. Each create() call returns
   * a new factory bound to the given five providers.
   */
  public static AllMusicViewModel_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MusicFileDao> musicFileDaoProvider,
      Provider<MusicFileSortByFolderDao> musicFileSortByFolderDaoProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new AllMusicViewModel_Factory(fileCommonDataSourceProvider, musicFileDaoProvider, musicFileSortByFolderDaoProvider, userDataStoreManagerProvider, transferStatusRepositoryProvider);
  }

  /**
   * A static entry point that builds the view model from ready-made dependencies without going
   * through providers. Its parameter order mirrors the AllMusicViewModel constructor.
   */
  public static AllMusicViewModel newInstance(FileCommonDataSource fileCommonDataSource,
      MusicFileDao musicFileDao, MusicFileSortByFolderDao musicFileSortByFolderDao,
      UserDataStoreManager userDataStoreManager, TransferStatusRepository transferStatusRepository) {
    return new AllMusicViewModel(fileCommonDataSource, musicFileDao, musicFileSortByFolderDao, userDataStoreManager, transferStatusRepository);
  }
}
