/*
 * Builds ReadChapterContentGatewayImpl objects around a ReadChapterContentNetworkDataSource
 * supplied by a Provider. create() keeps the provider unresolved. get() resolves it and passes the
 * data source to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadChapterContentGatewayImpl} instances.
 *
 */
public final class ReadChapterContentGatewayImpl_Factory implements Factory<ReadChapterContentGatewayImpl> {
  /**
   * Held as a Provider rather than a data source, so resolution is deferred to get() and a null
   * provider only fails there.
   */
  private final Provider<ReadChapterContentNetworkDataSource> readChapterContentNetworkDataSourceProvider;

  private ReadChapterContentGatewayImpl_Factory(
      Provider<ReadChapterContentNetworkDataSource> readChapterContentNetworkDataSourceProvider) {
    this.readChapterContentNetworkDataSourceProvider = readChapterContentNetworkDataSourceProvider;
  }

  @Override
  public ReadChapterContentGatewayImpl get() {
    return newInstance(readChapterContentNetworkDataSourceProvider.get());
  }

  public static ReadChapterContentGatewayImpl_Factory create(
      Provider<ReadChapterContentNetworkDataSource> readChapterContentNetworkDataSourceProvider) {
    return new ReadChapterContentGatewayImpl_Factory(readChapterContentNetworkDataSourceProvider);
  }

  /**
   * Lets a caller build the gateway with a data source it already has, bypassing the provider.
   */
  public static ReadChapterContentGatewayImpl newInstance(
      ReadChapterContentNetworkDataSource readChapterContentNetworkDataSource) {
    return new ReadChapterContentGatewayImpl(readChapterContentNetworkDataSource);
  }
}
