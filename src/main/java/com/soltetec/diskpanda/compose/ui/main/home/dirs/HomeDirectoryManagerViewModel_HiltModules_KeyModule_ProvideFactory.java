/*
 * Dagger factory that supplies the key-set marker for HomeDirectoryManagerViewModel by delegating
 * to KeyModule.provide, which always returns true. The factory is stateless, so create returns one
 * shared instance.
 */
package com.soltetec.diskpanda.compose.ui.main.home.dirs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeDirectoryManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the single instance until create first touches it, without
   * any locking in this code.
   */
  public static final class InstanceHolder {
    static final HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
