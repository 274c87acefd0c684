/*
 * Dagger factory for TransactionsDetailViewModel, which has no injected dependencies.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import dagger.internal.Factory;

public final class TransactionsDetailViewModel_Factory implements Factory {
  @Override
  public TransactionsDetailViewModel get() {
    return newInstance();
  }

  public static TransactionsDetailViewModel_Factory create() {
    // Without dependencies the factory needs no state, so one shared instance serves every caller.
    // Each get still builds a new view model.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsDetailViewModel newInstance() {
    return new TransactionsDetailViewModel();
  }

  public static final class InstanceHolder {
    static final TransactionsDetailViewModel_Factory INSTANCE = new TransactionsDetailViewModel_Factory();

    private InstanceHolder() {}
  }
}
