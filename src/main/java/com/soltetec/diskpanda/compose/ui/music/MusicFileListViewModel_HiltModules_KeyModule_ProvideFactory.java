/*
 * Singleton Dagger factory for the key-set flag of MusicFileListViewModel; it forwards to
 * KeyModule.provide() and boxes the result.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MusicFileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance rather than a new one, since the factory has no state.
   */
  public static MusicFileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicFileListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first access from create(), which makes the
   * instance lazy and unique.
   */
  public static final class InstanceHolder {
    static final MusicFileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicFileListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
