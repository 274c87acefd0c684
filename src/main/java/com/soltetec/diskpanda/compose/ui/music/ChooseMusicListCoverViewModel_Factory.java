/*
 * Builds ChooseMusicListCoverViewModel from a SavedStateHandle and a MusicFileDao. create() binds
 * the two providers into a new factory. Each get() then fetches one value from each provider and
 * passes them to newInstance, which calls the constructor in that order.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.db.dao.MusicFileDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseMusicListCoverViewModel_Factory implements Factory<ChooseMusicListCoverViewModel> {
  /**
   * Provider fields defer every lookup until get(), so building the factory touches neither the
   * handle nor the DAO.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MusicFileDao> musicFileDaoProvider;

  private ChooseMusicListCoverViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicFileDao> musicFileDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicFileDaoProvider = musicFileDaoProvider;
  }

  @Override
  public ChooseMusicListCoverViewModel get() {
    // A fresh view model per call; the factory keeps no reference to it.
    return newInstance(savedStateHandleProvider.get(), musicFileDaoProvider.get());
  }

  /**
   * Not a singleton, unlike the factories with no dependencies: each call wraps the given
   * providers in a new factory.
   */
  public static ChooseMusicListCoverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicFileDao> musicFileDaoProvider) {
    return new ChooseMusicListCoverViewModel_Factory(savedStateHandleProvider, musicFileDaoProvider);
  }

  public static ChooseMusicListCoverViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicFileDao musicFileDao) {
    return new ChooseMusicListCoverViewModel(savedStateHandle, musicFileDao);
  }
}
