/*
 * Factory for the key-set entry of the movie-screen view model. get and the static provide both
 * delegate to KeyModule.provide, which returns true, and create hands out one shared instance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import dagger.internal.Factory;

public final class ImdbBindMovieNativeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImdbBindMovieNativeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImdbBindMovieNativeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first used, on the first create call,
   * and JVM class initialization runs that only once.
   */
  public static final class InstanceHolder {
    static final ImdbBindMovieNativeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImdbBindMovieNativeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
