/*
 * Exposes the key module's constant true as a factory: get boxes provide's result, which comes
 * from KeyModule.provide, and create returns one shared instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import dagger.internal.Factory;

public final class OpenSubtitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenSubtitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenSubtitleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it.
   */
  public static final class InstanceHolder {
    static final OpenSubtitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenSubtitleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
