/*
 * Builds MyPlanViewModel instances for Dagger. create wraps a store provider, and get takes a
 * store from it and passes that store to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myplan;

import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPlanViewModel_Factory implements Factory<MyPlanViewModel> {
  private final Provider<MyPlanStore> storeProvider;

  private MyPlanViewModel_Factory(Provider<MyPlanStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MyPlanViewModel get() {
    // A new store lookup happens on every get; sharing depends on how the provider is bound.
    return newInstance(storeProvider.get());
  }

  public static MyPlanViewModel_Factory create(Provider<MyPlanStore> storeProvider) {
    return new MyPlanViewModel_Factory(storeProvider);
  }

  public static MyPlanViewModel newInstance(MyPlanStore store) {
    return new MyPlanViewModel(store);
  }
}
