/*
 * Dagger factory for ChooseCleanFolderViewModel's key-set entry; get boxes the result of provide,
 * which just calls KeyModule.provide and so always gives true.
 */
package com.soltetec.diskpanda.compose.ui.account.clean;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseCleanFolderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates one shared instance the first time create is called; the factory holds no state, so
   * all callers can share it.
   */
  public static final class InstanceHolder {
    static final ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
