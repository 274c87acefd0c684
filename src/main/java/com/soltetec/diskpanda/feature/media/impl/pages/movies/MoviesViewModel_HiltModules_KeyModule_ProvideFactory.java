/*
 * Supplies the KeyModule's boolean key-set entry as a factory, sharing one instance through a
 * nested holder class. get and provide both defer to KeyModule.provide, so they always return
 * true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import dagger.internal.Factory;

public final class MoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded and its instance created on the first create call, and every
    // later call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoviesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
