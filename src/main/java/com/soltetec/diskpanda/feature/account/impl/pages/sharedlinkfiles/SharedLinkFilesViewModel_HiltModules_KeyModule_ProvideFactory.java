/*
 * Dagger factory for the key-set entry. create hands out one shared instance held by
 * InstanceHolder. get delegates through provide to KeyModule.provide, boxing its true result into
 * a Boolean.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

import dagger.internal.Factory;

public final class SharedLinkFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedLinkFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedLinkFilesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This is created once, when InstanceHolder is first accessed, and JVM class initialization
     * makes that thread-safe.
     */
    static final SharedLinkFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedLinkFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
