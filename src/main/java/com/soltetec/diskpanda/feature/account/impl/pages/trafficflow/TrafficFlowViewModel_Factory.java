/*
 * Dagger factory that produces a TrafficFlowViewModel from a TrafficFlowStore. get fetches a store
 * from the provider and constructs a new view model each time, while newInstance builds one
 * directly from a store the caller supplies.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow;

import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrafficFlowViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private TrafficFlowViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TrafficFlowViewModel get() {
    // Because the provider is raw, a provider that yields anything other than a TrafficFlowStore
    // makes this cast throw ClassCastException.
    return newInstance((TrafficFlowStore) storeProvider.get());
  }

  public static TrafficFlowViewModel_Factory create(Provider storeProvider) {
    return new TrafficFlowViewModel_Factory(storeProvider);
  }

  public static TrafficFlowViewModel newInstance(TrafficFlowStore store) {
    return new TrafficFlowViewModel(store);
  }
}
