/*
 * Wraps KeyModule.provide as a Dagger factory kept in one shared instance: get boxes the key-set
 * flag, and create always returns the same object.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting;

import dagger.internal.Factory;

public final class LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first runs, and JVM class
   * initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    static final LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
