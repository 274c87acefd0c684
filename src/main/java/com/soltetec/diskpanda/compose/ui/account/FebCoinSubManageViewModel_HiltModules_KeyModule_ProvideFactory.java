/*
 * Dagger factory for the key-set entry of FebCoinSubManageViewModel. get() boxes the result of
 * provide(), which calls KeyModule.provide() and therefore always returns true; the entry only
 * records that the class is a Hilt view model.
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
public final class FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebCoinSubManageViewModel_HiltModules.KeyModule.provide();
  }

  // The factory is stateless, so this holder keeps one copy, built lazily on the first create()
  // call.
  public static final class InstanceHolder {
    static final FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
