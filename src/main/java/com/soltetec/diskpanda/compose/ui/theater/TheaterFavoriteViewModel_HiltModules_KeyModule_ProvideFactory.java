/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean, so the key-set entry for
 * TheaterFavoriteViewModel can be served like any other binding. The factory holds no state, so
 * create() returns one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and class
   * initialisation runs only once, so every caller gets the same object.
   */
  public static final class InstanceHolder {
    static final TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
