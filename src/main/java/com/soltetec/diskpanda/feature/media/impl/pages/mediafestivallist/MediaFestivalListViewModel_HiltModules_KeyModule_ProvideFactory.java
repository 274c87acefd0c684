/*
 * Supplies the Boolean value for the key-set entry by calling KeyModule.provide, which always
 * returns true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

import dagger.internal.Factory;

public final class MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaFestivalListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single instance only when create first reads it; the factory keeps no
   * state, so every caller shares that one instance.
   */
  public static final class InstanceHolder {
    static final MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaFestivalListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
