/*
 * Assembles NavigationSettingsStoreImpl objects from a navigation item repository and a
 * NavigationTabResourcesPort. create captures two providers; get resolves them per call, casts the
 * raw results, and hands them to newInstance, which alone calls the constructor. The factory keeps
 * no state beyond the two provider references set once in its constructor.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.navigation.NavigationItemRepository;
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationTabResourcesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationSettingsStoreImpl_Factory implements Factory {
  private final Provider navigationItemRepositoryProvider;

  private final Provider navigationTabResourcesPortProvider;

  private NavigationSettingsStoreImpl_Factory(
      Provider navigationItemRepositoryProvider,
      Provider navigationTabResourcesPortProvider) {
    this.navigationItemRepositoryProvider = navigationItemRepositoryProvider;
    this.navigationTabResourcesPortProvider = navigationTabResourcesPortProvider;
  }

  @Override
  public NavigationSettingsStoreImpl get() {
    // The repository provider is resolved before the tab-resources provider because Java evaluates
    // arguments left to right; each call yields a new store.
    return newInstance((NavigationItemRepository) navigationItemRepositoryProvider.get(),
        (NavigationTabResourcesPort) navigationTabResourcesPortProvider.get());
  }

  public static NavigationSettingsStoreImpl_Factory create(
      Provider navigationItemRepositoryProvider,
      Provider navigationTabResourcesPortProvider) {
    return new NavigationSettingsStoreImpl_Factory(navigationItemRepositoryProvider, navigationTabResourcesPortProvider);
  }

  public static NavigationSettingsStoreImpl newInstance(
      NavigationItemRepository navigationItemRepository,
      NavigationTabResourcesPort navigationTabResourcesPort) {
    return new NavigationSettingsStoreImpl(navigationItemRepository, navigationTabResourcesPort);
  }
}
