/*
 * Supplies the KeySet entry for RecommendMovieListViewModel by delegating to KeyModule.provide,
 * which returns true. The factory holds no state, so create always returns the single INSTANCE.
 * InstanceHolder builds that instance the first time it is accessed, and the JVM's
 * class-initialisation rules keep this lazy and thread-safe.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The result is boxed to Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendMovieListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
