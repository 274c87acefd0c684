/*
 * Serves the KeySet entry for MusicAlbumArtistListViewModel as a Dagger Factory of Boolean. get()
 * boxes the result of provide(), which delegates to KeyModule.provide() and so is always true, and
 * create() returns a single shared instance.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicAlbumArtistListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicAlbumArtistListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicAlbumArtistListViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is created when create() first touches this class, and class
  // initialization runs only once, so every caller shares that object.
  public static final class InstanceHolder {
    static final MusicAlbumArtistListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicAlbumArtistListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
