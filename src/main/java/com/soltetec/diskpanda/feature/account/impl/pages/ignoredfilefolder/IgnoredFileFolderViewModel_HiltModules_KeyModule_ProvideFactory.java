/*
 * Serves the KeyModule key-set entry for IgnoredFileFolderViewModel as a Dagger factory. create
 * always returns the single instance held in InstanceHolder, and get boxes the constant true from
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

import dagger.internal.Factory;

public final class IgnoredFileFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IgnoredFileFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IgnoredFileFolderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final IgnoredFileFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IgnoredFileFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
