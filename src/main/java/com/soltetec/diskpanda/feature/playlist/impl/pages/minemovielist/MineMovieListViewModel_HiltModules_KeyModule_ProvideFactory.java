/*
 * Wraps KeyModule.provide as a Factory of Boolean, so get and the static provide both return true.
 * create hands out a single shared instance held in InstanceHolder, which is initialised on first
 * access.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MineMovieListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
