/*
 * Builds MusicAlbumArtistListViewModel instances for Dagger from a single SavedStateHandle
 * provider. get() asks the provider for a handle and passes it through newInstance to the
 * constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicAlbumArtistListViewModel_Factory implements Factory<MusicAlbumArtistListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MusicAlbumArtistListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MusicAlbumArtistListViewModel get() {
    // The provider is queried on each call and nothing is cached here, so every view model gets
    // what the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  // Public entry point, because the constructor is private.
  public static MusicAlbumArtistListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MusicAlbumArtistListViewModel_Factory(savedStateHandleProvider);
  }

  // Builds the view model straight from a handle already in hand, without going through the
  // provider.
  public static MusicAlbumArtistListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MusicAlbumArtistListViewModel(savedStateHandle);
  }
}
