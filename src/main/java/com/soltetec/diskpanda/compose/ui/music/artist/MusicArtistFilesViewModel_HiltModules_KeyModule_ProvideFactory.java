/*
 * Supplies the key set entry for MusicArtistFilesViewModel through one shared factory. create
 * returns the instance held in InstanceHolder, and get boxes the result of provide, which forwards
 * to KeyModule.provide and so yields true.
 */
package com.soltetec.diskpanda.compose.ui.music.artist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MusicArtistFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicArtistFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicArtistFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final MusicArtistFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicArtistFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
