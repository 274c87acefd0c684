/*
 * Dagger factory for the key-set entry of VideoPreviewRouterViewModel; get boxes the true returned
 * by the module.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import dagger.internal.Factory;

public final class VideoPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created on first use of InstanceHolder; the factory keeps no
   * state.
   */
  public static VideoPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPreviewRouterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPreviewRouterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
