/*
 * Builds DefaultReadSessionRepository instances for Dagger from three collaborators: a network
 * data source for read sessions, a gateway for chapter content and a gateway for locally held
 * chapters. create only records the three providers. Each get asks every provider once, in a fixed
 * order: network source, then content gateway, then local gateway. It passes the results in that
 * order to newInstance, which calls the constructor and makes no checks of its own.
 */
package com.soltetec.diskpanda.core.data.read.repository;

import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterContentGateway;
import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterLocalGateway;
import com.soltetec.diskpanda.core.network.read.datasource.ReadSessionNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultReadSessionRepository_Factory implements Factory {
  private final Provider readSessionNetworkDataSourceProvider;

  private final Provider readChapterContentGatewayProvider;

  private final Provider readChapterLocalGatewayProvider;

  private DefaultReadSessionRepository_Factory(
      Provider readSessionNetworkDataSourceProvider,
      Provider readChapterContentGatewayProvider,
      Provider readChapterLocalGatewayProvider) {
    this.readSessionNetworkDataSourceProvider = readSessionNetworkDataSourceProvider;
    this.readChapterContentGatewayProvider = readChapterContentGatewayProvider;
    this.readChapterLocalGatewayProvider = readChapterLocalGatewayProvider;
  }

  @Override
  public DefaultReadSessionRepository get() {
    // Provider results are fetched and cast one by one in argument order. If one provider is bound
    // to the wrong type, its cast throws ClassCastException and the providers after it are never
    // queried.
    return newInstance((ReadSessionNetworkDataSource) readSessionNetworkDataSourceProvider.get(),
        (ReadChapterContentGateway) readChapterContentGatewayProvider.get(),
        (ReadChapterLocalGateway) readChapterLocalGatewayProvider.get());
  }

  public static DefaultReadSessionRepository_Factory create(
      Provider readSessionNetworkDataSourceProvider,
      Provider readChapterContentGatewayProvider,
      Provider readChapterLocalGatewayProvider) {
    return new DefaultReadSessionRepository_Factory(readSessionNetworkDataSourceProvider, readChapterContentGatewayProvider, readChapterLocalGatewayProvider);
  }

  /**
   * Can be used without Dagger by passing ready instances, and its argument order mirrors the
   * constructor.
   */
  public static DefaultReadSessionRepository newInstance(
      ReadSessionNetworkDataSource readSessionNetworkDataSource,
      ReadChapterContentGateway readChapterContentGateway,
      ReadChapterLocalGateway readChapterLocalGateway) {
    return new DefaultReadSessionRepository(readSessionNetworkDataSource, readChapterContentGateway, readChapterLocalGateway);
  }
}
