/*
 * Dagger factory for [TrafficFlowStoreImpl] whose only dependency is the traffic-flow repository.
 * [get] resolves it and passes it to [newInstance].
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrafficFlowStoreImpl_Factory implements Factory {
  private final Provider trafficFlowRepositoryProvider;

  private TrafficFlowStoreImpl_Factory(
      Provider trafficFlowRepositoryProvider) {
    this.trafficFlowRepositoryProvider = trafficFlowRepositoryProvider;
  }

  @Override
  public TrafficFlowStoreImpl get() {
    // Resolves the repository anew on each call and builds a new store; nothing is cached here.
    return newInstance((TrafficFlowRepository) trafficFlowRepositoryProvider.get());
  }

  public static TrafficFlowStoreImpl_Factory create(
      Provider trafficFlowRepositoryProvider) {
    return new TrafficFlowStoreImpl_Factory(trafficFlowRepositoryProvider);
  }

  /**
   * Constructs the store directly from a repository instance.
   */
  public static TrafficFlowStoreImpl newInstance(TrafficFlowRepository trafficFlowRepository) {
    return new TrafficFlowStoreImpl(trafficFlowRepository);
  }
}
