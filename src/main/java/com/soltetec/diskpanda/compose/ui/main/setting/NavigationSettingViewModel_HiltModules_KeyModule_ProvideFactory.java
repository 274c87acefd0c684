/*
 * Supplies the Boolean key-set entry of NavigationSettingViewModel. Both get() and the static
 * provide() pass the call on to KeyModule.provide, which always returns true. The factory holds no
 * state, so create always returns one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.main.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavigationSettingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
