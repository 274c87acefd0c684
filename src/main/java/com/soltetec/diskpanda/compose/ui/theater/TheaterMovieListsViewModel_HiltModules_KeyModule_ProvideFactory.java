/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean so the key-set entry for
 * TheaterMovieListsViewModel can be served as a binding. The factory is stateless, so create()
 * returns one shared instance rather than allocating a new one.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide() into a Boolean.
    return provide();
  }

  public static TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterMovieListsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first call to create(), and class initialisation runs
   * once, so all callers share it.
   */
  public static final class InstanceHolder {
    static final TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
