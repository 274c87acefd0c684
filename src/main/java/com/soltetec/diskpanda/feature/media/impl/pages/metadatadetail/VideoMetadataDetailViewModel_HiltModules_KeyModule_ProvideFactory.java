/*
 * Supplies the Boolean value for the key-set entry through KeyModule.provide, which always returns
 * true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail;

import dagger.internal.Factory;

public final class VideoMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoMetadataDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the one stateless instance the first time create reads it, and all callers
   * then share that instance.
   */
  public static final class InstanceHolder {
    static final VideoMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMetadataDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
