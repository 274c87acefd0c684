package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;

import hq.e_2;

/**
 * Supplies AddAccountLoginNetworkGatewayImpl backed by the auth data source rather than an account
 * one; each get makes a new instance.
 */
public final class AddAccountLoginNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 authNetworkDataSourceProvider;

  private AddAccountLoginNetworkGatewayImpl_Factory(
      e_2 authNetworkDataSourceProvider) {
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
  }

  @Override
  public AddAccountLoginNetworkGatewayImpl get() {
    // Casting the provider result throws ClassCastException if it does not supply an
    // AuthNetworkDataSource.
    return newInstance((AuthNetworkDataSource) authNetworkDataSourceProvider.get());
  }

  public static AddAccountLoginNetworkGatewayImpl_Factory create(
      e_2 authNetworkDataSourceProvider) {
    return new AddAccountLoginNetworkGatewayImpl_Factory(authNetworkDataSourceProvider);
  }

  public static AddAccountLoginNetworkGatewayImpl newInstance(
      AuthNetworkDataSource authNetworkDataSource) {
    return new AddAccountLoginNetworkGatewayImpl(authNetworkDataSource);
  }
}
