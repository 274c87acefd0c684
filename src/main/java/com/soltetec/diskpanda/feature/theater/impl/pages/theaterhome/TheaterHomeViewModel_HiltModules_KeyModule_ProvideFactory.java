/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. create returns the one shared
 * instance from InstanceHolder, and get boxes provide's result on each call.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

import dagger.internal.Factory;

public final class TheaterHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE only when the class is first touched through create.
   */
  public static final class InstanceHolder {
    static final TheaterHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
