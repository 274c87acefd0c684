/*
 * Factory for the detail key-module entry. Every get returns true by delegating to
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import dagger.internal.Factory;

public final class TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access to InstanceHolder, because the factory
    // carries no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionsDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
