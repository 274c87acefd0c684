/*
 * Supplies the key-module boolean to Dagger by delegating to KeyModule.provide, with get boxing
 * the result. create always returns the one shared instance, which the JVM builds on first access
 * to InstanceHolder.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import dagger.internal.Factory;

public final class UserCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UserCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
