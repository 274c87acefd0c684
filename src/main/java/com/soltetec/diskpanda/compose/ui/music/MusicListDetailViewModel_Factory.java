/*
 * Builds MusicListDetailViewModel instances for the dependency graph by holding one Provider for
 * each constructor argument and asking each for a value on every get call. The graph obtains the
 * factory through create, then calls get whenever it needs a view model. get hands the four
 * resolved values to newInstance, the only place the constructor is called. The argument order in
 * newInstance must match the view model constructor exactly, because all four are passed by
 * position.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.music.MusicListDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicListDetailViewModel_Factory implements Factory<MusicListDetailViewModel> {
  // None of the four providers is asked for a value until get runs, so building the factory
  // resolves nothing.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  private final Provider<MusicListDao> musicListDaoProvider;

  // Private, so instances come only from create, which passes the four providers through
  // unchanged.
  private MusicListDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicListDao> musicListDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
    this.musicListDaoProvider = musicListDaoProvider;
  }

  @Override
  public MusicListDetailViewModel get() {
    // Resolves the providers in declaration order, saved state first and the DAO last, then leaves
    // construction to newInstance.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get(), musicListDaoProvider.get());
  }

  public static MusicListDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider,
      Provider<MusicListDao> musicListDaoProvider) {
    return new MusicListDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, offlineMusicRepositoryProvider, musicListDaoProvider);
  }

  // Static and free of providers, so it can build a view model from values that are already
  // resolved, without a factory instance.
  public static MusicListDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource, OfflineMusicRepository offlineMusicRepository,
      MusicListDao musicListDao) {
    return new MusicListDetailViewModel(savedStateHandle, fileCommonDataSource, offlineMusicRepository, musicListDao);
  }
}
