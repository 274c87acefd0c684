/*
 * Creates AddAccountLoginNetworkGatewayImpl objects, which depend on the auth data source rather
 * than an account one: create keeps a provider for it, and each get resolves it and hands it to
 * newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAccountLoginNetworkGatewayImpl_Factory implements Factory {
  private final Provider authNetworkDataSourceProvider;

  private AddAccountLoginNetworkGatewayImpl_Factory(
      Provider authNetworkDataSourceProvider) {
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
  }

  /**
   * Resolves the auth data source through an unchecked cast, so a provider bound to another type
   * throws ClassCastException here.
   */
  @Override
  public AddAccountLoginNetworkGatewayImpl get() {
    return newInstance((AuthNetworkDataSource) authNetworkDataSourceProvider.get());
  }

  public static AddAccountLoginNetworkGatewayImpl_Factory create(
      Provider authNetworkDataSourceProvider) {
    return new AddAccountLoginNetworkGatewayImpl_Factory(authNetworkDataSourceProvider);
  }

  /**
   * Every call returns a fresh gateway around the given auth data source.
   */
  public static AddAccountLoginNetworkGatewayImpl newInstance(
      AuthNetworkDataSource authNetworkDataSource) {
    return new AddAccountLoginNetworkGatewayImpl(authNetworkDataSource);
  }
}
