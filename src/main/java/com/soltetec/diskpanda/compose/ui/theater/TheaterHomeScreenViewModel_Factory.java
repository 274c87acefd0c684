/*
 * Supplies TheaterHomeScreenViewModel instances to Dagger from four dependencies: a theater home
 * repository, a file data source, a media info DAO and a transfer status repository. The factory
 * keeps one provider for each dependency. Every get() asks the providers for values in that order
 * and hands all four to newInstance, which calls the view model constructor. create() is how the
 * component obtains the factory, and newInstance can be called directly when the four values are
 * already at hand.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.MediaInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheaterHomeScreenViewModel_Factory implements Factory<TheaterHomeScreenViewModel> {
  /**
   * Each of the four providers is queried on every get(). Whether a call returns a shared or a new
   * object depends on the component's binding, not on this factory.
   */
  private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<MediaInfoDao> mediaInfoDaoProvider;

  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  /**
   * Private, so instances come only through create(), which takes the providers in the same order
   * as the fields.
   */
  private TheaterHomeScreenViewModel_Factory(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public TheaterHomeScreenViewModel get() {
    // The argument order must match newInstance and the view model constructor. All four types
    // differ, so passing them out of order would not compile.
    return newInstance(theaterHomeRepositoryProvider.get(), fileCommonDataSourceProvider.get(), mediaInfoDaoProvider.get(), transferStatusRepositoryProvider.get());
  }

  public static TheaterHomeScreenViewModel_Factory create(
      Provider<TheaterHomeRepository> theaterHomeRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MediaInfoDao> mediaInfoDaoProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new TheaterHomeScreenViewModel_Factory(theaterHomeRepositoryProvider, fileCommonDataSourceProvider, mediaInfoDaoProvider, transferStatusRepositoryProvider);
  }

  /**
   * This is the only place the constructor is called. If the view model gains or loses a
   * dependency, this method, get(), create() and the fields all have to change together.
   */
  public static TheaterHomeScreenViewModel newInstance(TheaterHomeRepository theaterHomeRepository,
      FileCommonDataSource fileCommonDataSource, MediaInfoDao mediaInfoDao,
      TransferStatusRepository transferStatusRepository) {
    return new TheaterHomeScreenViewModel(theaterHomeRepository, fileCommonDataSource, mediaInfoDao, transferStatusRepository);
  }
}
