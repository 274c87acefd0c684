/*
 * Wraps KeyModule.provide() as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier. The
 * graph can then fill the key-set entry for AlbumsScreenViewModel.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlbumsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method rather than returning a constant, so the module stays the
   * single place the value is defined.
   */
  public static boolean provide() {
    return AlbumsScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once, when create() first loads this holder class; every caller shares that instance.
   */
  public static final class InstanceHolder {
    static final AlbumsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumsScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
