/*
 * Supplies the Boolean entry that KeyModule adds to the view-model key set. get and provide both
 * defer to KeyModule.provide, which returns true.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeFileListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single shared instance only when create first touches it, and Java
   * class initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeFileListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
