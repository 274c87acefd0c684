/*
 * Supplies the boxed key-set flag for VideoPlayVideoModel by delegating to KeyModule.provide;
 * create always returns one shared stateless instance.
 */
package com.soltetec.diskpanda.feature.playback.impl;

import dagger.internal.Factory;

public final class VideoPlayVideoModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPlayVideoModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPlayVideoModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create.
   */
  public static final class InstanceHolder {
    static final VideoPlayVideoModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayVideoModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
