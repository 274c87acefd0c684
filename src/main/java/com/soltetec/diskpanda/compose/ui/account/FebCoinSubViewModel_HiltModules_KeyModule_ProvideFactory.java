/*
 * Dagger factory for the key-set entry of FebCoinSubViewModel. get() boxes the boolean from
 * provide(), which forwards to KeyModule.provide() and so always yields true, marking the class as
 * a registered view model.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebCoinSubViewModel_HiltModules.KeyModule.provide();
  }

  // The factory has no fields, so one copy, created lazily by this holder, serves every create()
  // call.
  public static final class InstanceHolder {
    static final FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebCoinSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
