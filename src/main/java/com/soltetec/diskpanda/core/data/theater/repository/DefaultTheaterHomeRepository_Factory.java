package com.soltetec.diskpanda.core.data.theater.repository;

import com.soltetec.diskpanda.core.data.theater.source.TheaterHomePagingGateway;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;

import di.DependencyProvider;

/**
 * Builds a DefaultTheaterHomeRepository from a remote gateway and a paging gateway, each resolved
 * on every get call.
 */
public final class DefaultTheaterHomeRepository_Factory implements DependencyProvider {
  private final DependencyProvider remoteGatewayProvider;

  private final DependencyProvider pagingGatewayProvider;

  private DefaultTheaterHomeRepository_Factory(
      DependencyProvider remoteGatewayProvider,
      DependencyProvider pagingGatewayProvider) {
    // Both fields share the same provider type, so swapping the constructor arguments compiles but
    // fails at the casts in get.
    this.remoteGatewayProvider = remoteGatewayProvider;
    this.pagingGatewayProvider = pagingGatewayProvider;
  }

  @Override
  public DefaultTheaterHomeRepository get() {
    // Remote gateway is resolved before the paging gateway; their order must match newInstance.
    return newInstance((TheaterHomeRemoteGateway) remoteGatewayProvider.get(), (TheaterHomePagingGateway) pagingGatewayProvider.get());
  }

  public static DefaultTheaterHomeRepository_Factory create(
      DependencyProvider remoteGatewayProvider,
      DependencyProvider pagingGatewayProvider) {
    return new DefaultTheaterHomeRepository_Factory(remoteGatewayProvider, pagingGatewayProvider);
  }

  public static DefaultTheaterHomeRepository newInstance(TheaterHomeRemoteGateway remoteGateway,
      TheaterHomePagingGateway pagingGateway) {
    return new DefaultTheaterHomeRepository(remoteGateway, pagingGateway);
  }
}
