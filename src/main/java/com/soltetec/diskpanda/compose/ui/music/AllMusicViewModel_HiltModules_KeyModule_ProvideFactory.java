/*
 * Exposes KeyModule.provide() as a Factory<Boolean> qualified with HiltViewModelMap.KeySet. The
 * graph uses it to fill AllMusicViewModel's key-set entry.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module, so the value is defined in exactly one place.
   */
  public static boolean provide() {
    return AllMusicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single factory is created on the first create() call, and all callers share
   * it.
   */
  public static final class InstanceHolder {
    static final AllMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllMusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
