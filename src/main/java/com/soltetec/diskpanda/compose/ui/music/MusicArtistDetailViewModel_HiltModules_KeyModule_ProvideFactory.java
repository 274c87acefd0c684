/*
 * Supplies the Boolean KeySet entry for MusicArtistDetailViewModel as a Dagger Factory. get()
 * boxes provide(), which forwards to KeyModule.provide() and is always true, while create()
 * returns the one instance held in InstanceHolder.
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
public final class MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicArtistDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is created the first time create() runs, and single class initialization
  // means every caller gets the same object.
  public static final class InstanceHolder {
    static final MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicArtistDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
