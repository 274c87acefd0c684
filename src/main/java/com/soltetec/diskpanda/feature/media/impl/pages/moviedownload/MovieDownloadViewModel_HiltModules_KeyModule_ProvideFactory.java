/*
 * Supplies the Boolean value for the key-set entry by calling KeyModule.provide, which always
 * returns true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload;

import dagger.internal.Factory;

public final class MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovieDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single stateless instance when create first reads it, and every caller
   * then shares it.
   */
  public static final class InstanceHolder {
    static final MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
