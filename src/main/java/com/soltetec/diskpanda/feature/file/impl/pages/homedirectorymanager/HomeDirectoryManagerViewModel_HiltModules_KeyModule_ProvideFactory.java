/*
 * Exposes KeyModule's constant as a Dagger Factory, with get boxing the boolean returned by
 * provide. The factory holds no state, so create always returns the one InstanceHolder instance,
 * built when the holder class is first used.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

import dagger.internal.Factory;

public final class HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeDirectoryManagerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDirectoryManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
