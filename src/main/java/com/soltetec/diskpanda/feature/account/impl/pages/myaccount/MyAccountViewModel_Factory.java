/*
 * Builds MyAccountViewModel from a provided MyAccountStore: create wraps the provider, and get
 * asks it for a store on each call.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore;

public final class MyAccountViewModel_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider storeProvider;

  private MyAccountViewModel_Factory(dagger.internal.Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Each call constructs a new view model. The provider's result is cast to MyAccountStore, so a
    // provider that returns another type throws ClassCastException here.
    return newInstance((MyAccountStore) storeProvider.get());
  }

  public static MyAccountViewModel_Factory create(dagger.internal.Provider storeProvider) {
    return new MyAccountViewModel_Factory(storeProvider);
  }

  public static MyAccountViewModel newInstance(MyAccountStore store) {
    return new MyAccountViewModel(store);
  }
}
