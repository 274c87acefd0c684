/*
 * A Dagger factory around KeyModule.provide: create hands out one lazily built shared instance,
 * and get returns the provided flag as a Boolean.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting;

import dagger.internal.Factory;

public final class NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavigationSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized only when create first touches it, and the JVM runs that
   * initialization once.
   */
  public static final class InstanceHolder {
    static final NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
