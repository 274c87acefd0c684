/*
 * Dagger factory that builds a TransactionsViewModel from a provider of TransactionsStore.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import com.soltetec.diskpanda.feature.account.api.bridge.TransactionsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private TransactionsViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Each get asks the provider for a store and builds a new view model, so the factory does no
    // caching of its own. A provider that returns something other than a TransactionsStore fails
    // at this cast.
    return newInstance((TransactionsStore) storeProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static TransactionsViewModel_Factory create(Provider storeProvider) {
    return new TransactionsViewModel_Factory(storeProvider);
  }

  public static TransactionsViewModel newInstance(TransactionsStore store) {
    return new TransactionsViewModel(store);
  }
}
