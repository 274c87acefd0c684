/*
 * Builds CreateMusicListViewModel instances for Dagger. The factory holds two providers, and each
 * get() pulls a SavedStateHandle and a MusicFileDao from them, then passes both through
 * newInstance to the view model's constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateMusicListViewModel_Factory implements Factory<CreateMusicListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MusicFileDao> musicFileDaoProvider;

  private CreateMusicListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicFileDao> musicFileDaoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicFileDaoProvider = musicFileDaoProvider;
  }

  @Override
  public CreateMusicListViewModel get() {
    // Both providers are queried on every call and nothing is cached in the factory, so each view
    // model receives whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), musicFileDaoProvider.get());
  }

  // Public entry point, because the constructor is private; the two providers are stored exactly
  // as given.
  public static CreateMusicListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicFileDao> musicFileDaoProvider) {
    return new CreateMusicListViewModel_Factory(savedStateHandleProvider, musicFileDaoProvider);
  }

  public static CreateMusicListViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicFileDao musicFileDao) {
    return new CreateMusicListViewModel(savedStateHandle, musicFileDao);
  }
}
