/*
 * Produces AccountTimezoneNetworkGatewayImpl objects on demand: create captures a provider of the
 * timezone data source, and get fetches from it and forwards the value to newInstance, which calls
 * the gateway constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.AccountTimezoneNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountTimezoneNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private AccountTimezoneNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AccountTimezoneNetworkGatewayImpl get() {
    // The provider is read again on every get, so whether gateways share one data source depends
    // only on how that provider is bound.
    return newInstance((AccountTimezoneNetworkDataSource) networkDataSourceProvider.get());
  }

  public static AccountTimezoneNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new AccountTimezoneNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Static, so callers that already hold a data source can build a gateway without a factory.
   */
  public static AccountTimezoneNetworkGatewayImpl newInstance(
      AccountTimezoneNetworkDataSource networkDataSource) {
    return new AccountTimezoneNetworkGatewayImpl(networkDataSource);
  }
}
