/*
 * Builds DefaultAlbumListRepository objects for Dagger from two providers, one for the album
 * network gateway and one for the album list refresh coordinator. The providers are stored once at
 * construction through create. Each get call asks both providers for a value and passes them to
 * newInstance, which calls the repository constructor. Whether the same gateway or coordinator
 * comes back across calls depends on how those providers are bound, not on this factory.
 */
package com.soltetec.diskpanda.core.data.album.repository;

import com.soltetec.diskpanda.core.data.album.refresh.AlbumListRefreshCoordinator;
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAlbumListRepository_Factory implements Factory<DefaultAlbumListRepository> {
  private final Provider<AlbumNetworkGateway> albumNetworkGatewayProvider;

  private final Provider<AlbumListRefreshCoordinator> albumListRefreshCoordinatorProvider;

  private DefaultAlbumListRepository_Factory(
      Provider<AlbumNetworkGateway> albumNetworkGatewayProvider,
      Provider<AlbumListRefreshCoordinator> albumListRefreshCoordinatorProvider) {
    this.albumNetworkGatewayProvider = albumNetworkGatewayProvider;
    this.albumListRefreshCoordinatorProvider = albumListRefreshCoordinatorProvider;
  }

  @Override
  public DefaultAlbumListRepository get() {
    // The gateway is fetched before the coordinator, matching the constructor's parameter order.
    return newInstance(albumNetworkGatewayProvider.get(), albumListRefreshCoordinatorProvider.get());
  }

  public static DefaultAlbumListRepository_Factory create(
      Provider<AlbumNetworkGateway> albumNetworkGatewayProvider,
      Provider<AlbumListRefreshCoordinator> albumListRefreshCoordinatorProvider) {
    return new DefaultAlbumListRepository_Factory(albumNetworkGatewayProvider, albumListRefreshCoordinatorProvider);
  }

  public static DefaultAlbumListRepository newInstance(AlbumNetworkGateway albumNetworkGateway,
      AlbumListRefreshCoordinator albumListRefreshCoordinator) {
    return new DefaultAlbumListRepository(albumNetworkGateway, albumListRefreshCoordinator);
  }
}
