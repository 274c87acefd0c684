/*
 * Builds NavigationSettingViewModel objects for Dagger. The factory keeps a provider of
 * NavigationItemRepository. Each get() call asks that provider for a repository and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.main.setting;

import com.soltetec.diskpanda.compose.data.repository.NavigationItemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationSettingViewModel_Factory implements Factory<NavigationSettingViewModel> {
  /**
   * Read anew on every get() call, so the provider's binding decides whether view models share one
   * repository.
   */
  private final Provider<NavigationItemRepository> navigationItemRepositoryProvider;

  private NavigationSettingViewModel_Factory(
      Provider<NavigationItemRepository> navigationItemRepositoryProvider) {
    this.navigationItemRepositoryProvider = navigationItemRepositoryProvider;
  }

  @Override
  public NavigationSettingViewModel get() {
    return newInstance(navigationItemRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory, so two create calls give two distinct factories.
   */
  public static NavigationSettingViewModel_Factory create(
      Provider<NavigationItemRepository> navigationItemRepositoryProvider) {
    return new NavigationSettingViewModel_Factory(navigationItemRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the view model here without a provider.
   */
  public static NavigationSettingViewModel newInstance(
      NavigationItemRepository navigationItemRepository) {
    return new NavigationSettingViewModel(navigationItemRepository);
  }
}
