/*
 * Dagger factory for the key-set entry of TransactionsViewModel: get and the static provide both
 * forward to KeyModule.provide, which always yields true.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory interface.
    return provide();
  }

  public static TransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller shares one stateless instance, since the value never varies.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
