/*
 * Supplies the KeyModule's boolean map value through Dagger's Factory interface, using one lazily
 * created shared instance.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

public final class VideoQualityViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static VideoQualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VideoQualityViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so the value has a single source.
    return VideoQualityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoQualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoQualityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
