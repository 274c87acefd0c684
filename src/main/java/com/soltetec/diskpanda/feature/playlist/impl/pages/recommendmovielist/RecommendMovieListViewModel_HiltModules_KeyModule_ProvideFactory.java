/*
 * Exposes KeyModule.provide through the Factory interface, using one shared instance, and get
 * boxes the constant boolean result.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist;

import dagger.internal.Factory;

public final class RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendMovieListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first call to create, which gives lazy, thread-safe
   * creation of the single instance.
   */
  public static final class InstanceHolder {
    static final RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
