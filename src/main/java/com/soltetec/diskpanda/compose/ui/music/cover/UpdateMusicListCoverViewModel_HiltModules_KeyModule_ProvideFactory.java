/*
 * Supplies the key-set entry for UpdateMusicListCoverViewModel by delegating to KeyModule.provide.
 */
package com.soltetec.diskpanda.compose.ui.music.cover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance held by InstanceHolder, which the JVM initialises
    // thread-safely on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateMusicListCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
