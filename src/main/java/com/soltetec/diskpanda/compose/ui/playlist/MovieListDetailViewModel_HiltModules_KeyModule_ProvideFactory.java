/*
 * Wraps KeyModule.provide as a Factory so Dagger can fill the KeySet map entry for
 * MovieListDetailViewModel with true. The factory carries no fields, so every create call returns
 * the same INSTANCE. InstanceHolder builds that instance the first time it is touched, and the
 * JVM's class-initialisation rules keep that step lazy and thread-safe.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is boxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static MovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovieListDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
