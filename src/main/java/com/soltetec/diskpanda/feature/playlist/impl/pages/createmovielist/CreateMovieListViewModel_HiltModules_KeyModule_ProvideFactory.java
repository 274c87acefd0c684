/*
 * Supplies the KeyModule flag as a Factory: get boxes the boolean from KeyModule.provide, and
 * create returns one shared instance.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import dagger.internal.Factory;

public final class CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMovieListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, so the first create call
   * constructs it and later calls reuse it.
   */
  public static final class InstanceHolder {
    static final CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
