/*
 * Builds TheaterHomePagingGatewayImpl objects from a TheaterHomeNetworkDataSource, the same
 * network source type that TheaterFolderHostPortImpl_Factory also takes; get() resolves it through
 * the stored provider and newInstance runs the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterHomePagingGatewayImpl_Factory implements Factory<TheaterHomePagingGatewayImpl> {
  private final Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider;

  private TheaterHomePagingGatewayImpl_Factory(
      Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public TheaterHomePagingGatewayImpl get() {
    // The data source is fetched only when a gateway is requested, and each request yields a
    // separate gateway object even when the provider returns a shared source.
    return newInstance(networkDataSourceProvider.get());
  }

  public static TheaterHomePagingGatewayImpl_Factory create(
      Provider<TheaterHomeNetworkDataSource> networkDataSourceProvider) {
    return new TheaterHomePagingGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static TheaterHomePagingGatewayImpl newInstance(
      TheaterHomeNetworkDataSource networkDataSource) {
    return new TheaterHomePagingGatewayImpl(networkDataSource);
  }
}
