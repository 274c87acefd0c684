/*
 * Supplies the KeyModule marker value as a Dagger factory: create returns one shared instance from
 * InstanceHolder, and get and the static provide both delegate to KeyModule.provide, which returns
 * true.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

import dagger.internal.Factory;

public final class CollectMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static CollectMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CollectMovieListViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectMovieListViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, because the JVM initializes a nested class lazily
     * and only once.
     */
    static final CollectMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
