/*
 * Supplies the key-set entry for MineMovieListViewModel as a boxed Boolean by delegating to
 * KeyModule.provide, which returns true. The factory holds no state, so create always hands back
 * the single INSTANCE. That instance is built the first time InstanceHolder is loaded, and the
 * JVM's class-initialisation rules make that step lazy and thread-safe.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets callers get the value without a factory instance.
   */
  public static boolean provide() {
    return MineMovieListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
