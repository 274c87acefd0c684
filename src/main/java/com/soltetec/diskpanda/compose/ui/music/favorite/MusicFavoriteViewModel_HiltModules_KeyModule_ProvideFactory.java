/*
 * Supplies the key-set entry for MusicFavoriteViewModel by delegating to KeyModule.provide.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance held by InstanceHolder, which the JVM initialises
    // thread-safely on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
