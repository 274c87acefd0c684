/*
 * Hands out AccountPlanNetworkGatewayImpl objects: the factory holds one provider of the plan data
 * source, and get reads it once per call before newInstance wraps the result in a new gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.AccountPlanNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountPlanNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private AccountPlanNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AccountPlanNetworkGatewayImpl get() {
    // The cast turns the untyped provider result into the data source type, so a wrong binding
    // fails here with ClassCastException.
    return newInstance((AccountPlanNetworkDataSource) networkDataSourceProvider.get());
  }

  public static AccountPlanNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new AccountPlanNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Each call constructs a separate gateway, so repeated get calls never return the same gateway
   * object.
   */
  public static AccountPlanNetworkGatewayImpl newInstance(
      AccountPlanNetworkDataSource networkDataSource) {
    return new AccountPlanNetworkGatewayImpl(networkDataSource);
  }
}
