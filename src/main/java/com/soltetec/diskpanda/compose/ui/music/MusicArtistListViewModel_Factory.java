/*
 * Builds MusicArtistListViewModel for Dagger, taking its SavedStateHandle from a provider each
 * time get() runs.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MusicArtistListViewModel_Factory implements Factory<MusicArtistListViewModel> {
  /**
   * This provider is read on every get() call, and its value is not cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MusicArtistListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MusicArtistListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * This is the only way to obtain this factory, because the constructor is private.
   */
  public static MusicArtistListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MusicArtistListViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly when the handle is already at hand, without going through a
   * provider.
   */
  public static MusicArtistListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MusicArtistListViewModel(savedStateHandle);
  }
}
