/*
 * Supplies HomeTabCacheBridge objects for Dagger from six providers: the home surface repository,
 * the list item mapper port, the user session graph accessor, page cache metrics, the first frame
 * recorder and a coroutine scope. The create method stores the providers, and each get() resolves
 * all six and hands them through newInstance to the bridge's constructor. The repository is
 * resolved before the bridge is built, whereas DefaultHomeSectionRecoveryScheduler_Factory hands
 * the same repository type over as an unresolved provider.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort;
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSurfaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeTabCacheBridge_Factory implements Factory<HomeTabCacheBridge> {
  private final Provider<HomeSurfaceRepository> repositoryProvider;

  private final Provider<HomeTabListItemMapperPort> listItemMapperProvider;

  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<PageCacheMetrics> metricsProvider;

  private final Provider<HomeFirstFrameRecorder> firstFrameRecorderProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private HomeTabCacheBridge_Factory(Provider<HomeSurfaceRepository> repositoryProvider,
      Provider<HomeTabListItemMapperPort> listItemMapperProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<PageCacheMetrics> metricsProvider,
      Provider<HomeFirstFrameRecorder> firstFrameRecorderProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.listItemMapperProvider = listItemMapperProvider;
    this.graphAccessorProvider = graphAccessorProvider;
    this.metricsProvider = metricsProvider;
    this.firstFrameRecorderProvider = firstFrameRecorderProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public HomeTabCacheBridge get() {
    // Java evaluates these arguments left to right, so the providers are resolved in field order.
    // If one of them throws, the later ones are never asked and no bridge is built.
    return newInstance(repositoryProvider.get(), listItemMapperProvider.get(), graphAccessorProvider.get(), metricsProvider.get(), firstFrameRecorderProvider.get(), applicationScopeProvider.get());
  }

  public static HomeTabCacheBridge_Factory create(
      Provider<HomeSurfaceRepository> repositoryProvider,
      Provider<HomeTabListItemMapperPort> listItemMapperProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<PageCacheMetrics> metricsProvider,
      Provider<HomeFirstFrameRecorder> firstFrameRecorderProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new HomeTabCacheBridge_Factory(repositoryProvider, listItemMapperProvider, graphAccessorProvider, metricsProvider, firstFrameRecorderProvider, applicationScopeProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding them can build a bridge without
   * any providers. It passes them to the constructor in the same order.
   */
  public static HomeTabCacheBridge newInstance(HomeSurfaceRepository repository,
      HomeTabListItemMapperPort listItemMapper, UserSessionGraphAccessor graphAccessor,
      PageCacheMetrics metrics, HomeFirstFrameRecorder firstFrameRecorder,
      CoroutineScope applicationScope) {
    return new HomeTabCacheBridge(repository, listItemMapper, graphAccessor, metrics, firstFrameRecorder, applicationScope);
  }
}
