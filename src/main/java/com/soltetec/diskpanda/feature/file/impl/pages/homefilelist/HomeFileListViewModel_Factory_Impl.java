/*
 * Adapts HomeFileListViewModel_Factory to the HomeFileListViewModel.Factory interface, so callers
 * pass only a navigation key and create forwards it to the delegate's get. The two static methods
 * each wrap one new adapter in an InstanceFactory, differing only in whether a javax.inject or a
 * dagger.internal Provider is returned.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class HomeFileListViewModel_Factory_Impl implements HomeFileListViewModel.Factory {
  private final HomeFileListViewModel_Factory delegateFactory;

  public HomeFileListViewModel_Factory_Impl(HomeFileListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeFileListViewModel create(HomeFileListNavKey navKey) {
    return delegateFactory.get(navKey);
  }

  /**
   * Each call builds a separate adapter, and the returned provider hands back that same adapter on
   * every get.
   */
  public static Provider<HomeFileListViewModel.Factory> create(
      HomeFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeFileListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HomeFileListViewModel.Factory> createFactoryProvider(
      HomeFileListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeFileListViewModel_Factory_Impl(delegateFactory));
  }
}
