/*
 * Builds HomeTabDirectoryPortImpl for Dagger from four collaborators: a HomeDirectoryRepository, a
 * HomeDirectoryListRepository, a HomeTabListItemMapperPort and a HomeTabCacheCoordinator. create()
 * keeps the four providers. Each get() resolves all of them, in that fixed order, and forwards the
 * values to newInstance(), which calls the constructor with the same order.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort;
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryListRepository;
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryRepository;
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeTabCacheCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabDirectoryPortImpl_Factory implements Factory<HomeTabDirectoryPortImpl> {
  private final Provider<HomeDirectoryRepository> homeDirectoryRepositoryProvider;

  private final Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider;

  private final Provider<HomeTabListItemMapperPort> homeTabListItemMapperPortProvider;

  /**
   * This provider is declared as a HomeTabCacheCoordinator provider, and the name
   * homeTabCacheBridge is kept unchanged through get(), create() and newInstance().
   */
  private final Provider<HomeTabCacheCoordinator> homeTabCacheBridgeProvider;

  /**
   * The constructor is private, so a factory comes only from create(), with the same four
   * providers in the same order.
   */
  private HomeTabDirectoryPortImpl_Factory(
      Provider<HomeDirectoryRepository> homeDirectoryRepositoryProvider,
      Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider,
      Provider<HomeTabListItemMapperPort> homeTabListItemMapperPortProvider,
      Provider<HomeTabCacheCoordinator> homeTabCacheBridgeProvider) {
    this.homeDirectoryRepositoryProvider = homeDirectoryRepositoryProvider;
    this.homeDirectoryListRepositoryProvider = homeDirectoryListRepositoryProvider;
    this.homeTabListItemMapperPortProvider = homeTabListItemMapperPortProvider;
    this.homeTabCacheBridgeProvider = homeTabCacheBridgeProvider;
  }

  @Override
  public HomeTabDirectoryPortImpl get() {
    // All four providers are called on every get(), even if the built port later uses only some of
    // them. If any provider throws, no port is built.
    return newInstance(homeDirectoryRepositoryProvider.get(), homeDirectoryListRepositoryProvider.get(), homeTabListItemMapperPortProvider.get(), homeTabCacheBridgeProvider.get());
  }

  public static HomeTabDirectoryPortImpl_Factory create(
      Provider<HomeDirectoryRepository> homeDirectoryRepositoryProvider,
      Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider,
      Provider<HomeTabListItemMapperPort> homeTabListItemMapperPortProvider,
      Provider<HomeTabCacheCoordinator> homeTabCacheBridgeProvider) {
    return new HomeTabDirectoryPortImpl_Factory(homeDirectoryRepositoryProvider, homeDirectoryListRepositoryProvider, homeTabListItemMapperPortProvider, homeTabCacheBridgeProvider);
  }

  /**
   * Builds the directory port directly from four values. Callers must pass them in the order the
   * constructor expects, because two of the parameters are repositories and are easy to swap.
   */
  public static HomeTabDirectoryPortImpl newInstance(HomeDirectoryRepository homeDirectoryRepository,
      HomeDirectoryListRepository homeDirectoryListRepository,
      HomeTabListItemMapperPort homeTabListItemMapperPort,
      HomeTabCacheCoordinator homeTabCacheBridge) {
    return new HomeTabDirectoryPortImpl(homeDirectoryRepository, homeDirectoryListRepository, homeTabListItemMapperPort, homeTabCacheBridge);
  }
}
