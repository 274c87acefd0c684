/*
 * Wraps KeyModule.provide as a Factory whose get returns the boxed constant, and hands out a
 * single shared instance.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import dagger.internal.Factory;

public final class EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean the Factory interface returns.
    return provide();
  }

  public static EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodeDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed, which
   * happens on the first call to create.
   */
  public static final class InstanceHolder {
    static final EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
