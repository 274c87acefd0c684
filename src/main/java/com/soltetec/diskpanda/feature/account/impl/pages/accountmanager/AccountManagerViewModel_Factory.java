/*
 * Dagger factory for AccountManagerViewModel: get resolves the AccountManagerStore provider and
 * hands the store to newInstance, which calls the constructor directly. Create only wraps the
 * provider.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountManagerViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private AccountManagerViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountManagerViewModel get() {
    // Each get asks the provider again, so the scope of the store binding decides whether view
    // models share a store.
    return newInstance((AccountManagerStore) storeProvider.get());
  }

  public static AccountManagerViewModel_Factory create(
      Provider storeProvider) {
    return new AccountManagerViewModel_Factory(storeProvider);
  }

  public static AccountManagerViewModel newInstance(AccountManagerStore store) {
    return new AccountManagerViewModel(store);
  }
}
