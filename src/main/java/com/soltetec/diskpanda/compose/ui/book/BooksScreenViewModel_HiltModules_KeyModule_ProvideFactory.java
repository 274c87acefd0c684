/*
 * Dagger factory for BooksScreenViewModel's key-set entry; get boxes provide, which forwards to
 * KeyModule.provide and so always returns true.
 */
package com.soltetec.diskpanda.compose.ui.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance from InstanceHolder, created when the holder
    // class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BooksScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BooksScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
