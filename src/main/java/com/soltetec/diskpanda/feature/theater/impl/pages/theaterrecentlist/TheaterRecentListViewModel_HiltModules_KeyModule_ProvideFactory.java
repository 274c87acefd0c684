/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get and the static provide both return its
 * value. create hands out one shared instance held in InstanceHolder, which is built when that
 * holder class is first loaded.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

import dagger.internal.Factory;

public final class TheaterRecentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterRecentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterRecentListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TheaterRecentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterRecentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
