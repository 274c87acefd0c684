/*
 * Supplies the KeyModule key-set value as a Dagger factory. create returns one shared instance,
 * built when InstanceHolder is first loaded, and get boxes provide(), which delegates to
 * KeyModule.provide and so always yields true.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

import dagger.internal.Factory;

public final class AddAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddAccountLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
