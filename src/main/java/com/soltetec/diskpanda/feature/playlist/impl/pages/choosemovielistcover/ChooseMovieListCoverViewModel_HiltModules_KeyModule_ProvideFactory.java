/*
 * Supplies the KeyModule marker value as a Dagger factory: create returns one shared instance held
 * in InstanceHolder, and both get and the static provide delegate to KeyModule.provide, which
 * returns true.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover;

import dagger.internal.Factory;

public final class ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  public static ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMovieListCoverViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, since the JVM initializes a nested class lazily
     * and only once.
     */
    static final ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
