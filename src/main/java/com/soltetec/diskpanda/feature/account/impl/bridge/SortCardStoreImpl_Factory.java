/*
 * Dagger factory for [SortCardStoreImpl] with one dependency, the sort-card runtime port. [get]
 * takes the port from the provider on each call and passes it to [newInstance].
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountSortCardRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SortCardStoreImpl_Factory implements Factory {
  private final Provider accountSortCardRuntimePortProvider;

  private SortCardStoreImpl_Factory(
      Provider accountSortCardRuntimePortProvider) {
    this.accountSortCardRuntimePortProvider = accountSortCardRuntimePortProvider;
  }

  @Override
  public SortCardStoreImpl get() {
    // Builds a new store on every call; nothing is cached in this factory.
    return newInstance((AccountSortCardRuntimePort) accountSortCardRuntimePortProvider.get());
  }

  public static SortCardStoreImpl_Factory create(
      Provider accountSortCardRuntimePortProvider) {
    return new SortCardStoreImpl_Factory(accountSortCardRuntimePortProvider);
  }

  /**
   * Builds the store directly from an existing port, without a provider.
   */
  public static SortCardStoreImpl newInstance(AccountSortCardRuntimePort ports) {
    return new SortCardStoreImpl(ports);
  }
}
