/*
 * Dagger factory that builds UpdateMusicCoverDatasourceImpl from three dependencies: a file data
 * source, a music file DAO and a user data store manager. Each get call reads all three providers
 * and passes them to newInstance, so the factory itself returns a new instance every time and
 * caches nothing. The scope metadata carries no scope. create wraps the providers in a factory,
 * while newInstance is the plain constructor path for callers that already hold the dependencies.
 */
package com.soltetec.diskpanda.compose.data.datasource;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.util.UserDataStoreManager;
import com.soltetec.diskpanda.db.dao.MusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateMusicCoverDatasourceImpl_Factory implements Factory<UpdateMusicCoverDatasourceImpl> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<MusicFileDao> musicFileDaoProvider;

  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private UpdateMusicCoverDatasourceImpl_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MusicFileDao> musicFileDaoProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.musicFileDaoProvider = musicFileDaoProvider;
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public UpdateMusicCoverDatasourceImpl get() {
    // Providers are read at get time, not at create time, so each get receives whatever instances
    // the providers hand out then; the argument order matches the constructor.
    return newInstance(fileCommonDataSourceProvider.get(), musicFileDaoProvider.get(), userDataStoreManagerProvider.get());
  }

  public static UpdateMusicCoverDatasourceImpl_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MusicFileDao> musicFileDaoProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new UpdateMusicCoverDatasourceImpl_Factory(fileCommonDataSourceProvider, musicFileDaoProvider, userDataStoreManagerProvider);
  }

  // Builds directly from ready dependencies, with no provider lookups.
  public static UpdateMusicCoverDatasourceImpl newInstance(FileCommonDataSource fileCommonDataSource,
      MusicFileDao musicFileDao, UserDataStoreManager userDataStoreManager) {
    return new UpdateMusicCoverDatasourceImpl(fileCommonDataSource, musicFileDao, userDataStoreManager);
  }
}
