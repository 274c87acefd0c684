/*
 * Shared Dagger factory for the key-set flag of MusicHomeScreenViewModel; it forwards to
 * KeyModule.provide().
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MusicHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to a Boolean for Factory's return type.
    return provide();
  }

  public static MusicHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, since the factory carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicHomeScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create().
   */
  public static final class InstanceHolder {
    static final MusicHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
