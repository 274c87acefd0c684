/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean for the TheaterMediaListViewModel
 * key-set entry. With no state to hold, create() always returns the one instance kept in
 * InstanceHolder.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterMediaListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first loads this class, and class
   * initialisation runs once, so every caller sees the same object.
   */
  public static final class InstanceHolder {
    static final TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
