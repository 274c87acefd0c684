/*
 * Adapts HomeFileListViewModel_Factory to the HomeFileListViewModelFactory interface that
 * BindsModule puts into the assisted map. create passes the caller's nav args straight to the
 * delegate's get.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HomeFileListViewModel_HomeFileListViewModelFactory_Impl implements HomeFileListViewModel.HomeFileListViewModelFactory {
  private final HomeFileListViewModel_Factory delegateFactory;

  public HomeFileListViewModel_HomeFileListViewModelFactory_Impl(
      HomeFileListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeFileListViewModel create(HomeFileListNavArgs navArgs) {
    return delegateFactory.get(navArgs);
  }

  /**
   * Both static methods wrap one new instance in InstanceFactory, so the returned provider gives
   * back that same instance each time. They differ only in which Provider type they return.
   */
  public static javax.inject.Provider<HomeFileListViewModel.HomeFileListViewModelFactory> create(
      HomeFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeFileListViewModel_HomeFileListViewModelFactory_Impl(delegateFactory));
  }

  public static Provider<HomeFileListViewModel.HomeFileListViewModelFactory> createFactoryProvider(
      HomeFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeFileListViewModel_HomeFileListViewModelFactory_Impl(delegateFactory));
  }
}
