/*
 * Dagger factory that creates a TeamActivityViewModel around a TeamActivityStore. get asks the
 * provider for a store and builds a new view model on each call, and newInstance does the
 * construction for callers that already have a store.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.teamactivity;

import com.soltetec.diskpanda.feature.account.api.bridge.TeamActivityStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeamActivityViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private TeamActivityViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TeamActivityViewModel get() {
    // The provider is raw, so the cast fails with ClassCastException if it yields anything other
    // than a TeamActivityStore.
    return newInstance((TeamActivityStore) storeProvider.get());
  }

  public static TeamActivityViewModel_Factory create(Provider storeProvider) {
    return new TeamActivityViewModel_Factory(storeProvider);
  }

  public static TeamActivityViewModel newInstance(TeamActivityStore store) {
    return new TeamActivityViewModel(store);
  }
}
