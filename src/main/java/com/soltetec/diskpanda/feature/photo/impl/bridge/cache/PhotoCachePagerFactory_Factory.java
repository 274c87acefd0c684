/*
 * Supplies PhotoCachePagerFactory instances to Dagger from eight providers. create stores the
 * providers. Each get() call asks every provider for its value, casts it to the expected type and
 * passes all eight to newInstance, which calls the PhotoCachePagerFactory constructor. Callers
 * that already hold the dependencies can call newInstance directly.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache;

import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway;
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator;
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The providers are stored untyped, so a provider bound to the wrong type fails with
 * ClassCastException only when get() runs, not when create is called.
 */
public final class PhotoCachePagerFactory_Factory implements Factory {
  private final Provider graphAccessorProvider;

  private final Provider networkProvider;

  private final Provider mapperProvider;

  private final Provider coordinatorProvider;

  private final Provider metricsProvider;

  private final Provider platformPortProvider;

  private final Provider albumGatewayProvider;

  private final Provider revalidationProvider;

  /**
   * Private, so instances come only through create. The parameter order here and in create must
   * stay the same, since the providers are passed by position.
   */
  private PhotoCachePagerFactory_Factory(
      Provider graphAccessorProvider,
      Provider networkProvider,
      Provider mapperProvider,
      Provider coordinatorProvider,
      Provider metricsProvider,
      Provider platformPortProvider,
      Provider albumGatewayProvider,
      Provider revalidationProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.metricsProvider = metricsProvider;
    this.platformPortProvider = platformPortProvider;
    this.albumGatewayProvider = albumGatewayProvider;
    this.revalidationProvider = revalidationProvider;
  }

  @Override
  public PhotoCachePagerFactory get() {
    // Nothing is cached here: every call builds a new PhotoCachePagerFactory. Whether the
    // dependencies are shared between those instances depends on the providers passed in. The
    // providers are read in constructor order, graph accessor first and revalidation last.
    return newInstance((UserSessionGraphAccessor) graphAccessorProvider.get(), (HomeDirFileListNetworkDataSource) networkProvider.get(), (PhotoFileCacheMapper) mapperProvider.get(), (CacheRefreshCoordinator) coordinatorProvider.get(), (PageCacheMetrics) metricsProvider.get(), (PhotoHomeFileListPlatformPort) platformPortProvider.get(), (AlbumNetworkGateway) albumGatewayProvider.get(), (PhotoCacheRevalidation) revalidationProvider.get());
  }

  public static PhotoCachePagerFactory_Factory create(
      Provider graphAccessorProvider,
      Provider networkProvider,
      Provider mapperProvider,
      Provider coordinatorProvider,
      Provider metricsProvider,
      Provider platformPortProvider,
      Provider albumGatewayProvider,
      Provider revalidationProvider) {
    return new PhotoCachePagerFactory_Factory(graphAccessorProvider, networkProvider, mapperProvider, coordinatorProvider, metricsProvider, platformPortProvider, albumGatewayProvider, revalidationProvider);
  }

  /**
   * Builds the pager factory without providers, for callers that already hold all eight
   * dependencies.
   */
  public static PhotoCachePagerFactory newInstance(UserSessionGraphAccessor graphAccessor,
      HomeDirFileListNetworkDataSource network, PhotoFileCacheMapper mapper,
      CacheRefreshCoordinator coordinator, PageCacheMetrics metrics,
      PhotoHomeFileListPlatformPort platformPort, AlbumNetworkGateway albumGateway,
      PhotoCacheRevalidation revalidation) {
    return new PhotoCachePagerFactory(graphAccessor, network, mapper, coordinator, metrics, platformPort, albumGateway, revalidation);
  }
}
