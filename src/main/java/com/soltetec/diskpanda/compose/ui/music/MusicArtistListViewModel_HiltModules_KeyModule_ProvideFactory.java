/*
 * Dagger factory for the boolean key-set entry of MusicArtistListViewModel; it delegates to
 * KeyModule.provide() and is shared as one instance.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MusicArtistListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide() into a Boolean to match Factory's return type.
    return provide();
  }

  public static MusicArtistListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicArtistListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create(), so every create() returns the
   * same lazily built instance.
   */
  public static final class InstanceHolder {
    static final MusicArtistListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicArtistListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
