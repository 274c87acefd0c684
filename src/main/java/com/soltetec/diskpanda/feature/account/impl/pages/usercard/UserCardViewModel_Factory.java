/*
 * Builds a UserCardViewModel for Dagger from two providers, one for the UserCardStore and one for
 * the SortCardStore. create wraps the providers, and each get asks both providers again and
 * constructs a new view model, so any instance reuse depends on the providers' own scoping.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import com.soltetec.diskpanda.feature.account.api.bridge.SortCardStore;
import com.soltetec.diskpanda.feature.account.api.bridge.UserCardStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserCardViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private final Provider sortStoreProvider;

  private UserCardViewModel_Factory(Provider storeProvider, Provider sortStoreProvider) {
    this.storeProvider = storeProvider;
    this.sortStoreProvider = sortStoreProvider;
  }

  @Override
  public UserCardViewModel get() {
    // The providers are untyped, so their results are cast; a provider bound to another type fails
    // here with ClassCastException.
    return newInstance((UserCardStore) storeProvider.get(), (SortCardStore) sortStoreProvider.get());
  }

  public static UserCardViewModel_Factory create(Provider storeProvider,
      Provider sortStoreProvider) {
    return new UserCardViewModel_Factory(storeProvider, sortStoreProvider);
  }

  /**
   * Builds the view model directly from stores that are already resolved, bypassing the providers.
   */
  public static UserCardViewModel newInstance(UserCardStore store, SortCardStore sortStore) {
    return new UserCardViewModel(store, sortStore);
  }
}
