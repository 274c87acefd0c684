/*
 * Builds HomeSurfaceRepository objects for Dagger from nine providers, the most of any factory in
 * this package. create stores the providers, get requests a value from each and passes all nine to
 * newInstance, and newInstance calls the repository constructor, so every get returns a new
 * repository. The repository receives HomeSectionLoader, HomeSectionCacheSource,
 * HomeDirectoryConfigLoader and HomeCachedSectionMapper, not the Default classes built by the
 * other factories here. What actually arrives is therefore decided by the bindings behind each
 * provider.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator;
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSurfaceRepository_Factory implements Factory<HomeSurfaceRepository> {
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  /**
   * This provider yields a HomeDirectoryConfigLoader. newInstance passes it as the repository's
   * second constructor argument, where it is named directoryRemoteDataSource.
   */
  private final Provider<HomeDirectoryConfigLoader> directoryRemoteDataSourceProvider;

  private final Provider<HomeSectionLoader> sectionLoaderProvider;

  private final Provider<HomeSectionCacheSource> cacheSourceProvider;

  private final Provider<CacheRefreshCoordinator> coordinatorProvider;

  private final Provider<PageCacheMetrics> metricsProvider;

  private final Provider<HomeSectionCacheCodec> codecProvider;

  private final Provider<HomeCachedSectionMapper> sectionMapperProvider;

  private final Provider<Gson> gsonProvider;

  private HomeSurfaceRepository_Factory(Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<HomeDirectoryConfigLoader> directoryRemoteDataSourceProvider,
      Provider<HomeSectionLoader> sectionLoaderProvider,
      Provider<HomeSectionCacheSource> cacheSourceProvider,
      Provider<CacheRefreshCoordinator> coordinatorProvider,
      Provider<PageCacheMetrics> metricsProvider, Provider<HomeSectionCacheCodec> codecProvider,
      Provider<HomeCachedSectionMapper> sectionMapperProvider, Provider<Gson> gsonProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
    this.directoryRemoteDataSourceProvider = directoryRemoteDataSourceProvider;
    this.sectionLoaderProvider = sectionLoaderProvider;
    this.cacheSourceProvider = cacheSourceProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.metricsProvider = metricsProvider;
    this.codecProvider = codecProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeSurfaceRepository get() {
    // All nine providers are read on every call, in the constructor's parameter order. Because the
    // nine types are distinct, misordered arguments fail to compile instead of miswiring the
    // repository.
    return newInstance(graphAccessorProvider.get(), directoryRemoteDataSourceProvider.get(), sectionLoaderProvider.get(), cacheSourceProvider.get(), coordinatorProvider.get(), metricsProvider.get(), codecProvider.get(), sectionMapperProvider.get(), gsonProvider.get());
  }

  public static HomeSurfaceRepository_Factory create(
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<HomeDirectoryConfigLoader> directoryRemoteDataSourceProvider,
      Provider<HomeSectionLoader> sectionLoaderProvider,
      Provider<HomeSectionCacheSource> cacheSourceProvider,
      Provider<CacheRefreshCoordinator> coordinatorProvider,
      Provider<PageCacheMetrics> metricsProvider, Provider<HomeSectionCacheCodec> codecProvider,
      Provider<HomeCachedSectionMapper> sectionMapperProvider, Provider<Gson> gsonProvider) {
    return new HomeSurfaceRepository_Factory(graphAccessorProvider, directoryRemoteDataSourceProvider, sectionLoaderProvider, cacheSourceProvider, coordinatorProvider, metricsProvider, codecProvider, sectionMapperProvider, gsonProvider);
  }

  /**
   * newInstance bypasses the providers entirely, so a caller can build a repository from objects
   * it already holds without a Dagger graph.
   */
  public static HomeSurfaceRepository newInstance(UserSessionGraphAccessor graphAccessor,
      HomeDirectoryConfigLoader directoryRemoteDataSource, HomeSectionLoader sectionLoader,
      HomeSectionCacheSource cacheSource, CacheRefreshCoordinator coordinator,
      PageCacheMetrics metrics, HomeSectionCacheCodec codec, HomeCachedSectionMapper sectionMapper,
      Gson gson) {
    return new HomeSurfaceRepository(graphAccessor, directoryRemoteDataSource, sectionLoader, cacheSource, coordinator, metrics, codec, sectionMapper, gson);
  }
}
