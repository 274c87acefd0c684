/*
 * Supplies the boolean key-set entry for ChooseLoginLanguageViewModel. get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and so always returns true.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import dagger.internal.Factory;

public final class ChooseLoginLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseLoginLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseLoginLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on first use of create(), so all callers share INSTANCE.
   */
  public static final class InstanceHolder {
    static final ChooseLoginLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseLoginLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
