/*
 * Supplies the KeySet map entry for RecommendMediaListViewModel by delegating to
 * KeyModule.provide, which returns true. Because the factory has no fields, create always returns
 * the single INSTANCE. InstanceHolder builds that instance the first time it is loaded, and the
 * JVM's class-initialisation rules make this lazy and thread-safe.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The result is boxed to Boolean to satisfy the Factory<Boolean> contract.
    return provide();
  }

  public static RecommendMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendMediaListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RecommendMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
