package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.AccountDeviceNetworkDataSource;

import hq.e_2;

/**
 * Builds a fresh AccountDeviceNetworkGatewayImpl on every get call; it holds no instance, so any
 * sharing is up to whoever wraps this factory.
 */
public final class AccountDeviceNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private AccountDeviceNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AccountDeviceNetworkGatewayImpl get() {
    // The cast fails with ClassCastException at get time if the provider was wired to a different
    // type.
    return newInstance((AccountDeviceNetworkDataSource) networkDataSourceProvider.get());
  }

  public static AccountDeviceNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider) {
    return new AccountDeviceNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static AccountDeviceNetworkGatewayImpl newInstance(
      AccountDeviceNetworkDataSource networkDataSource) {
    return new AccountDeviceNetworkGatewayImpl(networkDataSource);
  }
}
