/*
 * Supplies the key-set marker for the view model through a stateless factory: create returns one
 * shared instance, and get boxes the boolean from KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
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

  // The holder class is initialized on first access, so the single instance is built lazily and
  // without explicit locking.
  public static final class InstanceHolder {
    static final FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebCoinSubManageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
