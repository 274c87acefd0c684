/*
 * Dagger factory for the folder view model's key-set entry; get and the static provide both return
 * KeyModule.provide, which is always true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

import dagger.internal.Factory;

public final class TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one holder-initialized instance serves every create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterFolderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
