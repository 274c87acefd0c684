/*
 * Supplies the key-set entry for AddBookToBookGroupViewModel. create hands out one shared
 * instance, and get returns the boxed result of provide, which is KeyModule's constant true.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBookToBookGroupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder pattern defers building INSTANCE until create first runs, and class initialization
   * guarantees it is built only once.
   */
  public static final class InstanceHolder {
    static final AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
