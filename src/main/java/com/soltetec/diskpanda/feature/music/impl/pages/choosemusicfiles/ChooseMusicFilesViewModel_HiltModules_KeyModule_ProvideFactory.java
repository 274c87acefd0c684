/*
 * Wraps KeyModule.provide for ChooseMusicFilesViewModel as a reusable factory. get and provide
 * both yield true, and create returns the single INSTANCE held by InstanceHolder.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles;

import dagger.internal.Factory;

public final class ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMusicFilesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first initialization of InstanceHolder.
     */
    static final ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
