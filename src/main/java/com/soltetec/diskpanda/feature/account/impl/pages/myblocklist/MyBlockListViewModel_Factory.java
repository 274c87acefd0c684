/*
 * Builds MyBlockListViewModel instances for Dagger. create wraps a store provider, and each get
 * call asks that provider for a store and hands it to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist;

import com.soltetec.diskpanda.feature.account.api.bridge.MyBlockListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyBlockListViewModel_Factory implements Factory<MyBlockListViewModel> {
  private final Provider<MyBlockListStore> storeProvider;

  private MyBlockListViewModel_Factory(Provider<MyBlockListStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MyBlockListViewModel get() {
    // The store is looked up again on every get, so whether instances share one store depends on
    // the provider's binding.
    return newInstance(storeProvider.get());
  }

  public static MyBlockListViewModel_Factory create(Provider<MyBlockListStore> storeProvider) {
    return new MyBlockListViewModel_Factory(storeProvider);
  }

  public static MyBlockListViewModel newInstance(MyBlockListStore store) {
    return new MyBlockListViewModel(store);
  }
}
