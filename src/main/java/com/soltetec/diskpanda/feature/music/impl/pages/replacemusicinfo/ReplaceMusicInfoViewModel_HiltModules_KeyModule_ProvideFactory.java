/*
 * Factory for KeyModule's flag. get boxes the result of provide, which delegates to
 * KeyModule.provide and so returns true. create returns one shared instance from InstanceHolder.
 * The JVM builds that instance when the holder class is first accessed.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import dagger.internal.Factory;

public final class ReplaceMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplaceMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplaceMusicInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that defers creating the singleton until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final ReplaceMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplaceMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
