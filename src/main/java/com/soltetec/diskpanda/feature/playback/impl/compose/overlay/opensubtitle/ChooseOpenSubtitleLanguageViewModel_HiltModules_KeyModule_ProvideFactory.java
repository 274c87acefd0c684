/*
 * Exposes the key module's constant true as a factory: get boxes the result of provide, which
 * delegates to KeyModule.provide, and create returns one shared instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import dagger.internal.Factory;

public final class ChooseOpenSubtitleLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseOpenSubtitleLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseOpenSubtitleLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    static final ChooseOpenSubtitleLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseOpenSubtitleLanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
