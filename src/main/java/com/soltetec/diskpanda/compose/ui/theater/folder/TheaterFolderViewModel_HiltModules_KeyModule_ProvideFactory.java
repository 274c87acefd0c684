/*
 * Dagger factory for KeyModule's boolean key-set entry. It holds no state, so create returns the
 * one instance in InstanceHolder, which is built when that nested class is first loaded. get and
 * the static provide both forward to KeyModule.provide, which returns true.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TheaterFolderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TheaterFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
