/*
 * Wraps KeyModule.provide as a Dagger factory. create always returns the single instance held by
 * InstanceHolder, which is built on first use, and get boxes provide's result, which is always
 * true.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

import dagger.internal.Factory;

public final class SimpleUrlPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleUrlPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleUrlPlaybackViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SimpleUrlPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleUrlPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
