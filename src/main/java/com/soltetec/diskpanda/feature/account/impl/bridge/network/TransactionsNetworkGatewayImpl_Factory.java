/*
 * Creates TransactionsNetworkGatewayImpl for Dagger from one provider of the transactions network
 * data source. create only stores the provider; get resolves it on every call and goes through
 * newInstance, so each call yields a separate gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.TransactionsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private TransactionsNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public TransactionsNetworkGatewayImpl get() {
    return newInstance((TransactionsNetworkDataSource) networkDataSourceProvider.get());
  }

  public static TransactionsNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new TransactionsNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Callers that already hold a data source can build the gateway here without any provider.
   */
  public static TransactionsNetworkGatewayImpl newInstance(
      TransactionsNetworkDataSource networkDataSource) {
    return new TransactionsNetworkGatewayImpl(networkDataSource);
  }
}
