/*
 * Dagger factory for KeyModule.provide: create() always returns one shared instance, and get()
 * boxes the boolean that the static provide() obtains from the module.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

import dagger.internal.Factory;

public final class ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDownloadLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    static final ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDownloadLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
