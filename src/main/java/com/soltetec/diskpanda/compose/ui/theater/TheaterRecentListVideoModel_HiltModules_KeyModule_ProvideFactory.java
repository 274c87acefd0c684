/*
 * Supplies the key-set entry for TheaterRecentListVideoModel. create returns one shared instance,
 * and get boxes the result of provide, which delegates to KeyModule and returns true.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheaterRecentListVideoModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterRecentListVideoModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterRecentListVideoModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is the holder idiom: INSTANCE is built once, when create first touches this class, and
   * class initialization rules out duplicates without explicit locking.
   */
  public static final class InstanceHolder {
    static final TheaterRecentListVideoModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterRecentListVideoModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
