/*
 * Supplies DefaultTheaterHomeRepository objects to Dagger, each built from a remote gateway and a
 * paging gateway. create records one provider per gateway. get resolves both and passes them to
 * newInstance, which invokes the constructor with the remote gateway first.
 */
package com.soltetec.diskpanda.core.data.theater.repository;

import com.soltetec.diskpanda.core.data.theater.source.TheaterHomePagingGateway;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTheaterHomeRepository_Factory implements Factory {
  private final Provider remoteGatewayProvider;

  private final Provider pagingGatewayProvider;

  private DefaultTheaterHomeRepository_Factory(
      Provider remoteGatewayProvider,
      Provider pagingGatewayProvider) {
    this.remoteGatewayProvider = remoteGatewayProvider;
    this.pagingGatewayProvider = pagingGatewayProvider;
  }

  @Override
  public DefaultTheaterHomeRepository get() {
    // Each cast is checked only at runtime because the raw providers return Object. A provider
    // that yields the wrong gateway type throws ClassCastException here.
    return newInstance((TheaterHomeRemoteGateway) remoteGatewayProvider.get(), (TheaterHomePagingGateway) pagingGatewayProvider.get());
  }

  public static DefaultTheaterHomeRepository_Factory create(
      Provider remoteGatewayProvider,
      Provider pagingGatewayProvider) {
    return new DefaultTheaterHomeRepository_Factory(remoteGatewayProvider, pagingGatewayProvider);
  }

  public static DefaultTheaterHomeRepository newInstance(TheaterHomeRemoteGateway remoteGateway,
      TheaterHomePagingGateway pagingGateway) {
    return new DefaultTheaterHomeRepository(remoteGateway, pagingGateway);
  }
}
