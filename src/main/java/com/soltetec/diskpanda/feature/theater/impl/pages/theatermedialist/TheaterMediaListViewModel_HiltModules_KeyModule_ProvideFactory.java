/*
 * Exposes KeyModule.provide as a Dagger Factory. get boxes the constant true into a Boolean, and
 * create returns one shared instance, built when the InstanceHolder class is first initialised.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

import dagger.internal.Factory;

public final class TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterMediaListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
