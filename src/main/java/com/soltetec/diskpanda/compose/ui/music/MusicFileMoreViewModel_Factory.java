/*
 * Builds MusicFileMoreViewModel for Dagger from five dependencies: a SavedStateHandle, a
 * FileCommonDataSource and three music DAOs, each supplied through its own provider. get() reads
 * every provider and hands the values to newInstance, which calls the constructor. create() is the
 * only way to make the factory.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao;
import com.soltetec.diskpanda.db.dao.music.MusicListDao;
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicFileMoreViewModel_Factory implements Factory<MusicFileMoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  /**
   * Feeds the OfflineMusicFileDao argument; the field name differs from the parameter name in
   * newInstance, but the type fixes which slot it fills.
   */
  private final Provider<OfflineMusicFileDao> offlineMusicDaoProvider;

  private final Provider<MusicListDao> musicListDaoProvider;

  private final Provider<FavoriteOfflineMusicDao> favoriteOfflineMusicDaoProvider;

  /**
   * Stores the providers rather than their values, so nothing is resolved until get() is called.
   */
  private MusicFileMoreViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicFileDao> offlineMusicDaoProvider,
      Provider<MusicListDao> musicListDaoProvider,
      Provider<FavoriteOfflineMusicDao> favoriteOfflineMusicDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicDaoProvider = offlineMusicDaoProvider;
    this.musicListDaoProvider = musicListDaoProvider;
    this.favoriteOfflineMusicDaoProvider = favoriteOfflineMusicDaoProvider;
  }

  @Override
  public MusicFileMoreViewModel get() {
    // The providers are read left to right in the constructor's parameter order. Each call builds
    // a fresh view model, while whether the dependencies are shared depends on the providers.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), offlineMusicDaoProvider.get(), musicListDaoProvider.get(), favoriteOfflineMusicDaoProvider.get());
  }

  public static MusicFileMoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicFileDao> offlineMusicDaoProvider,
      Provider<MusicListDao> musicListDaoProvider,
      Provider<FavoriteOfflineMusicDao> favoriteOfflineMusicDaoProvider) {
    // Wraps the five providers without calling any of them.
    return new MusicFileMoreViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, offlineMusicDaoProvider, musicListDaoProvider, favoriteOfflineMusicDaoProvider);
  }

  /**
   * Lets callers that already have the values skip the providers; the argument order must match
   * the view model constructor.
   */
  public static MusicFileMoreViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource, OfflineMusicFileDao offlineMusicFileDao,
      MusicListDao musicListDao, FavoriteOfflineMusicDao favoriteOfflineMusicDao) {
    return new MusicFileMoreViewModel(savedStateHandle, fileCommonDataSource, offlineMusicFileDao, musicListDao, favoriteOfflineMusicDao);
  }
}
