package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment;

import com.soltetec.diskpanda.feature.account.api.bridge.SpacePaymentStore;

import hq.e_2;

public final class SpacePaymentViewModel_Factory implements e_2 {
  private final e_2 spacePaymentStoreProvider;

  private SpacePaymentViewModel_Factory(e_2 spacePaymentStoreProvider) {
    this.spacePaymentStoreProvider = spacePaymentStoreProvider;
  }

  @Override
  public SpacePaymentViewModel get() {
    // The provider is typed only as e_2, so the cast to SpacePaymentStore fails at run time if it
    // is wired to any other type.
    return newInstance((SpacePaymentStore) spacePaymentStoreProvider.get());
  }

  /**
   * A fresh factory is made per call; each get() then builds a new view model.
   */
  public static SpacePaymentViewModel_Factory create(e_2 spacePaymentStoreProvider) {
    return new SpacePaymentViewModel_Factory(spacePaymentStoreProvider);
  }

  public static SpacePaymentViewModel newInstance(SpacePaymentStore spacePaymentStore) {
    return new SpacePaymentViewModel(spacePaymentStore);
  }
}
