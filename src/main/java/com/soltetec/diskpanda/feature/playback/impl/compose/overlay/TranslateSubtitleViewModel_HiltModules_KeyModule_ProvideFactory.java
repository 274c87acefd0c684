/*
 * Supplies the KeyModule's boolean map value through Dagger's Factory interface, using one lazily
 * created shared instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

public final class TranslateSubtitleViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static TranslateSubtitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TranslateSubtitleViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so the value has a single source.
    return TranslateSubtitleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TranslateSubtitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranslateSubtitleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
