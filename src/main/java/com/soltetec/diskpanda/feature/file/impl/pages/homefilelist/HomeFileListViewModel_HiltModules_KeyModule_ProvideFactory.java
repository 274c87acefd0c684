/*
 * Supplies the key-set flag for HomeFileListViewModel as a Provider<Boolean>. get delegates to
 * KeyModule.provide, which returns true. create hands out one shared instance kept in a holder
 * class.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

import dagger.internal.Provider;

public final class HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeFileListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE. Under the JVM's
   * class-initialization rules, the shared factory is therefore built once, when create is first
   * called.
   */
  public static final class InstanceHolder {
    static final HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
