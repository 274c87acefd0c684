/*
 * Provides the key-set entry for TheaterScreenViewModel through a shared, stateless factory. get
 * and provide both end in KeyModule.provide, which returns true.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheaterScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a lazy holder: the single INSTANCE is created when create first loads this class,
   * without explicit locking.
   */
  public static final class InstanceHolder {
    static final TheaterScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
