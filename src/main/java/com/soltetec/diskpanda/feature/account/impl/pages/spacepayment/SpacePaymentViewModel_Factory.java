/*
 * Dagger factory that builds a SpacePaymentViewModel from a SpacePaymentStore taken from the
 * wrapped provider. get queries the provider on each call and constructs a new view model every
 * time, while newInstance lets a caller that already holds a store skip the provider.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment;

import com.soltetec.diskpanda.feature.account.api.bridge.SpacePaymentStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpacePaymentViewModel_Factory implements Factory {
  private final Provider spacePaymentStoreProvider;

  private SpacePaymentViewModel_Factory(Provider spacePaymentStoreProvider) {
    this.spacePaymentStoreProvider = spacePaymentStoreProvider;
  }

  @Override
  public SpacePaymentViewModel get() {
    // The raw provider's result is cast, so a provider that yields anything other than a
    // SpacePaymentStore fails here with ClassCastException.
    return newInstance((SpacePaymentStore) spacePaymentStoreProvider.get());
  }

  public static SpacePaymentViewModel_Factory create(Provider spacePaymentStoreProvider) {
    return new SpacePaymentViewModel_Factory(spacePaymentStoreProvider);
  }

  public static SpacePaymentViewModel newInstance(SpacePaymentStore spacePaymentStore) {
    return new SpacePaymentViewModel(spacePaymentStore);
  }
}
