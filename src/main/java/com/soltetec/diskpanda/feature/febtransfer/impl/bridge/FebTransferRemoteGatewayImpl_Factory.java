/*
 * Builds FebTransferRemoteGatewayImpl for Dagger from a FebTransferNetworkDataSource and an
 * Android Context. The two providers are kept until get is called. get then resolves both and
 * hands them to newInstance, which runs the constructor with the same argument order.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebTransferRemoteGatewayImpl_Factory implements Factory<FebTransferRemoteGatewayImpl> {
  private final Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider;

  private final Provider<Context> contextProvider;

  private FebTransferRemoteGatewayImpl_Factory(
      Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Provider<Context> contextProvider) {
    this.febTransferNetworkDataSourceProvider = febTransferNetworkDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FebTransferRemoteGatewayImpl get() {
    // Java evaluates arguments left to right, so the data source provider is resolved before the
    // context provider. Each call returns a new gateway; nothing is cached in the factory.
    return newInstance(febTransferNetworkDataSourceProvider.get(), contextProvider.get());
  }

  public static FebTransferRemoteGatewayImpl_Factory create(
      Provider<FebTransferNetworkDataSource> febTransferNetworkDataSourceProvider,
      Provider<Context> contextProvider) {
    return new FebTransferRemoteGatewayImpl_Factory(febTransferNetworkDataSourceProvider, contextProvider);
  }

  public static FebTransferRemoteGatewayImpl newInstance(
      FebTransferNetworkDataSource febTransferNetworkDataSource, Context context) {
    return new FebTransferRemoteGatewayImpl(febTransferNetworkDataSource, context);
  }
}
