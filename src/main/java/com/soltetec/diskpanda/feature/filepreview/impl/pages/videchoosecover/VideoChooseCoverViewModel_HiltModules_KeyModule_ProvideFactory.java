/*
 * Dagger factory for the key-set entry; get boxes the true returned by the module's provide
 * method.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover;

import dagger.internal.Factory;

public final class VideoChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first initialized; the factory
   * keeps no state.
   */
  public static VideoChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoChooseCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoChooseCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
