/*
 * Builds HomeFileListPagerSourceImpl objects on demand from a stored provider of
 * HomeFileListPagingPort. create wraps the provider once. Each get() then asks that provider for a
 * port and passes it to newInstance, which calls the constructor directly, so this class caches no
 * instance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFileListPagerSourceImpl_Factory implements Factory<HomeFileListPagerSourceImpl> {
  private final Provider<HomeFileListPagingPort> homeFileListPagingPortProvider;

  private HomeFileListPagerSourceImpl_Factory(
      Provider<HomeFileListPagingPort> homeFileListPagingPortProvider) {
    this.homeFileListPagingPortProvider = homeFileListPagingPortProvider;
  }

  @Override
  public HomeFileListPagerSourceImpl get() {
    // The port is fetched here rather than when the factory is created, so the provider is read
    // once per call.
    return newInstance(homeFileListPagingPortProvider.get());
  }

  public static HomeFileListPagerSourceImpl_Factory create(
      Provider<HomeFileListPagingPort> homeFileListPagingPortProvider) {
    return new HomeFileListPagerSourceImpl_Factory(homeFileListPagingPortProvider);
  }

  public static HomeFileListPagerSourceImpl newInstance(
      HomeFileListPagingPort homeFileListPagingPort) {
    return new HomeFileListPagerSourceImpl(homeFileListPagingPort);
  }
}
