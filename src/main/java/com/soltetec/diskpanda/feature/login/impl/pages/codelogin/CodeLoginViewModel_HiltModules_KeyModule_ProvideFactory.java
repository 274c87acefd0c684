/*
 * Wraps KeyModule.provide as a Factory of Boolean. create hands back one shared instance from
 * InstanceHolder, and get and the static provide both return KeyModule's constant true.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin;

import dagger.internal.Factory;

public final class CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CodeLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which create triggers.
     */
    static final CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
