/*
 * Builds TheaterSurfaceRepository, which takes seven dependencies: the session graph accessor, the
 * remote home gateway, a section cache source, the remote section encoder, a cached section
 * mapper, a cache refresh coordinator and cache metrics. create stores seven providers, and get()
 * resolves each one. newInstance then passes the results to the constructor in the same order.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache;

import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator;
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterSurfaceRepository_Factory implements Factory<TheaterSurfaceRepository> {
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<TheaterHomeRemoteGateway> remoteGatewayProvider;

  /**
   * Typed as TheaterSectionCacheSource rather than any concrete reader, so the graph's binding for
   * that type decides which object arrives.
   */
  private final Provider<TheaterSectionCacheSource> cacheSourceProvider;

  private final Provider<TheaterRemoteSectionEncoder> remoteEncoderProvider;

  /**
   * Also typed by TheaterCachedSectionMapper rather than DefaultTheaterCachedSectionMapper, so the
   * graph's binding chooses the mapper.
   */
  private final Provider<TheaterCachedSectionMapper> sectionMapperProvider;

  private final Provider<CacheRefreshCoordinator> coordinatorProvider;

  private final Provider<PageCacheMetrics> metricsProvider;

  private TheaterSurfaceRepository_Factory(Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<TheaterHomeRemoteGateway> remoteGatewayProvider,
      Provider<TheaterSectionCacheSource> cacheSourceProvider,
      Provider<TheaterRemoteSectionEncoder> remoteEncoderProvider,
      Provider<TheaterCachedSectionMapper> sectionMapperProvider,
      Provider<CacheRefreshCoordinator> coordinatorProvider,
      Provider<PageCacheMetrics> metricsProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
    this.remoteGatewayProvider = remoteGatewayProvider;
    this.cacheSourceProvider = cacheSourceProvider;
    this.remoteEncoderProvider = remoteEncoderProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public TheaterSurfaceRepository get() {
    // The seven providers are resolved left to right on every call, so each get() builds a new
    // repository. A throw from any provider stops the later ones and leaves nothing built.
    return newInstance(graphAccessorProvider.get(), remoteGatewayProvider.get(), cacheSourceProvider.get(), remoteEncoderProvider.get(), sectionMapperProvider.get(), coordinatorProvider.get(), metricsProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. Nothing is resolved
   * until get().
   */
  public static TheaterSurfaceRepository_Factory create(
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<TheaterHomeRemoteGateway> remoteGatewayProvider,
      Provider<TheaterSectionCacheSource> cacheSourceProvider,
      Provider<TheaterRemoteSectionEncoder> remoteEncoderProvider,
      Provider<TheaterCachedSectionMapper> sectionMapperProvider,
      Provider<CacheRefreshCoordinator> coordinatorProvider,
      Provider<PageCacheMetrics> metricsProvider) {
    return new TheaterSurfaceRepository_Factory(graphAccessorProvider, remoteGatewayProvider, cacheSourceProvider, remoteEncoderProvider, sectionMapperProvider, coordinatorProvider, metricsProvider);
  }

  /**
   * Parameter names differ from the fields: refreshCoordinator receives the value from
   * coordinatorProvider, and cacheMetrics receives the value from metricsProvider.
   */
  public static TheaterSurfaceRepository newInstance(UserSessionGraphAccessor graphAccessor,
      TheaterHomeRemoteGateway remoteGateway, TheaterSectionCacheSource cacheSource,
      TheaterRemoteSectionEncoder remoteEncoder, TheaterCachedSectionMapper sectionMapper,
      CacheRefreshCoordinator refreshCoordinator, PageCacheMetrics cacheMetrics) {
    return new TheaterSurfaceRepository(graphAccessor, remoteGateway, cacheSource, remoteEncoder, sectionMapper, refreshCoordinator, cacheMetrics);
  }
}
