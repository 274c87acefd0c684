/*
 * Supplies the key-set value for TransactionsDetailViewModel by delegating to KeyModule.provide,
 * which returns true. The factory has no state, so create hands out one shared instance; get
 * autoboxes the primitive result into a Boolean.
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
public final class TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionsDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization of this holder creates INSTANCE once, on the first create call.
  public static final class InstanceHolder {
    static final TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
