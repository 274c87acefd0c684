/*
 * Supplies AccountDeviceNetworkGatewayImpl objects to the dependency graph: create stores a
 * provider of the device data source, and each get call asks that provider for a data source and
 * passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.AccountDeviceNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDeviceNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private AccountDeviceNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AccountDeviceNetworkGatewayImpl get() {
    // The provider is untyped, so this cast is the only type check; a binding of the wrong type
    // fails here with ClassCastException, not when create runs.
    return newInstance((AccountDeviceNetworkDataSource) networkDataSourceProvider.get());
  }

  public static AccountDeviceNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new AccountDeviceNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Builds a new gateway on every call, and get relies on it for that.
   */
  public static AccountDeviceNetworkGatewayImpl newInstance(
      AccountDeviceNetworkDataSource networkDataSource) {
    return new AccountDeviceNetworkGatewayImpl(networkDataSource);
  }
}
