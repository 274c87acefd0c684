/*
 * Builds HomeNavigationItemsStoreImpl for Dagger from a NavigationItemRepository and a
 * NavigationTabResourcesPort. create() wraps the two providers once. Each get() then asks both
 * providers for a value and passes them to newInstance(), in repository-then-resources order, and
 * newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.navigation.NavigationItemRepository;
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeNavigationItemsStoreImpl_Factory implements Factory<HomeNavigationItemsStoreImpl> {
  /**
   * Holds a provider rather than a repository, so the value is requested from the provider on each
   * get() and not when the factory is built.
   */
  private final Provider<NavigationItemRepository> navigationItemRepositoryProvider;

  private final Provider<NavigationTabResourcesPort> navigationTabResourcesPortProvider;

  /**
   * The constructor is private, so factories come only through create().
   */
  private HomeNavigationItemsStoreImpl_Factory(
      Provider<NavigationItemRepository> navigationItemRepositoryProvider,
      Provider<NavigationTabResourcesPort> navigationTabResourcesPortProvider) {
    this.navigationItemRepositoryProvider = navigationItemRepositoryProvider;
    this.navigationTabResourcesPortProvider = navigationTabResourcesPortProvider;
  }

  @Override
  public HomeNavigationItemsStoreImpl get() {
    return newInstance(navigationItemRepositoryProvider.get(), navigationTabResourcesPortProvider.get());
  }

  public static HomeNavigationItemsStoreImpl_Factory create(
      Provider<NavigationItemRepository> navigationItemRepositoryProvider,
      Provider<NavigationTabResourcesPort> navigationTabResourcesPortProvider) {
    return new HomeNavigationItemsStoreImpl_Factory(navigationItemRepositoryProvider, navigationTabResourcesPortProvider);
  }

  /**
   * Builds the store from ready values without going through providers. Its argument order matches
   * the constructor's parameter order, which get() also follows.
   */
  public static HomeNavigationItemsStoreImpl newInstance(
      NavigationItemRepository navigationItemRepository,
      NavigationTabResourcesPort navigationTabResourcesPort) {
    return new HomeNavigationItemsStoreImpl(navigationItemRepository, navigationTabResourcesPort);
  }
}
