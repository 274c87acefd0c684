/*
 * Builds MusicArtistAlbumsViewModel instances for Dagger from a music artist DAO provider and a
 * SavedStateHandle provider. create stores both providers, and each get reads them and hands the
 * values to newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.music.artist;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.db.dao.music.MusicArtistDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicArtistAlbumsViewModel_Factory implements Factory<MusicArtistAlbumsViewModel> {
  private final Provider<MusicArtistDao> musicArtistDaoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MusicArtistAlbumsViewModel_Factory(Provider<MusicArtistDao> musicArtistDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.musicArtistDaoProvider = musicArtistDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call queries both providers again and builds a new view model, so this factory caches
   * nothing.
   */
  @Override
  public MusicArtistAlbumsViewModel get() {
    return newInstance(musicArtistDaoProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private, and the providers
   * are held but not read until get runs.
   */
  public static MusicArtistAlbumsViewModel_Factory create(
      Provider<MusicArtistDao> musicArtistDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MusicArtistAlbumsViewModel_Factory(musicArtistDaoProvider, savedStateHandleProvider);
  }

  public static MusicArtistAlbumsViewModel newInstance(MusicArtistDao musicArtistDao,
      SavedStateHandle savedStateHandle) {
    return new MusicArtistAlbumsViewModel(musicArtistDao, savedStateHandle);
  }
}
