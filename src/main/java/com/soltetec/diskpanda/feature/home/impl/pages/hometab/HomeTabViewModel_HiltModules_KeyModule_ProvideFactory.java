/*
 * Exposes KeyModule's provide result as a Provider of Boolean. One shared instance serves all
 * callers because the factory holds no state.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import dagger.internal.Provider;

public final class HomeTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is a lazy holder, so the single instance is created when create first touches
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
