/*
 * Builds TheaterHomeCacheBridge, which needs the surface repository, the session graph accessor
 * and the application coroutine scope. create wraps three providers, get() resolves them, and
 * newInstance calls the constructor with the results.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSurfaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TheaterHomeCacheBridge_Factory implements Factory<TheaterHomeCacheBridge> {
  private final Provider<TheaterSurfaceRepository> repositoryProvider;

  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private TheaterHomeCacheBridge_Factory(Provider<TheaterSurfaceRepository> repositoryProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.graphAccessorProvider = graphAccessorProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public TheaterHomeCacheBridge get() {
    // Providers are resolved left to right on every call, so each get() yields a new bridge. If
    // one provider throws, the later ones are not asked and no bridge is built.
    return newInstance(repositoryProvider.get(), graphAccessorProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static TheaterHomeCacheBridge_Factory create(
      Provider<TheaterSurfaceRepository> repositoryProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new TheaterHomeCacheBridge_Factory(repositoryProvider, graphAccessorProvider, applicationScopeProvider);
  }

  /**
   * Skips the providers for callers that already hold resolved dependencies.
   */
  public static TheaterHomeCacheBridge newInstance(TheaterSurfaceRepository repository,
      UserSessionGraphAccessor graphAccessor, CoroutineScope applicationScope) {
    return new TheaterHomeCacheBridge(repository, graphAccessor, applicationScope);
  }
}
