/*
 * Wraps KeyModule.provide in a Dagger Factory whose get boxes true into a Boolean. create returns
 * one shared instance, held in the nested InstanceHolder and built when that class is first
 * initialised.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

import dagger.internal.Factory;

public final class TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterMovieListsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterMovieListsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
