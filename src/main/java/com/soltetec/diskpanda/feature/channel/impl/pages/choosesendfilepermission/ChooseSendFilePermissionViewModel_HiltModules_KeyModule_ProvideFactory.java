/*
 * Supplies KeyModule's entry for ChooseSendFilePermissionViewModel. get boxes the result of
 * provide, which forwards to KeyModule.provide and so is always true. create always returns the
 * single instance held in InstanceHolder, which is created once on first access.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

import dagger.internal.Factory;

public final class ChooseSendFilePermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseSendFilePermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSendFilePermissionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseSendFilePermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSendFilePermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
