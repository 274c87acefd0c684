/*
 * Builds CacheRefreshCoordinator objects for Dagger from a provider of the user session graph
 * accessor and a provider of a coroutine scope. create stores both providers. Each get call takes
 * one value from each and passes them to newInstance, which calls the coordinator constructor, so
 * every get yields a new coordinator.
 */
package com.soltetec.diskpanda.core.data.cache;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CacheRefreshCoordinator_Factory implements Factory<CacheRefreshCoordinator> {
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private CacheRefreshCoordinator_Factory(
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CacheRefreshCoordinator get() {
    // The scope is read from its provider at each get, so each coordinator receives whatever scope
    // that binding supplies at that moment.
    return newInstance(graphAccessorProvider.get(), scopeProvider.get());
  }

  public static CacheRefreshCoordinator_Factory create(
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new CacheRefreshCoordinator_Factory(graphAccessorProvider, scopeProvider);
  }

  public static CacheRefreshCoordinator newInstance(UserSessionGraphAccessor graphAccessor,
      CoroutineScope scope) {
    return new CacheRefreshCoordinator(graphAccessor, scope);
  }
}
