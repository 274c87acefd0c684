/*
 * Builds HomeOpenShareNoticeRouterPortImpl for Dagger by wrapping it around an
 * OpenShareRouterPort. create() stores the provider, and each get() takes a value from it and
 * passes it through newInstance() to the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeOpenShareNoticeRouterPortImpl_Factory implements Factory<HomeOpenShareNoticeRouterPortImpl> {
  /**
   * Resolved on each get(), so whether successive ports share one router depends on how this
   * provider is bound.
   */
  private final Provider<OpenShareRouterPort> openShareRouterPortProvider;

  private HomeOpenShareNoticeRouterPortImpl_Factory(
      Provider<OpenShareRouterPort> openShareRouterPortProvider) {
    this.openShareRouterPortProvider = openShareRouterPortProvider;
  }

  @Override
  public HomeOpenShareNoticeRouterPortImpl get() {
    return newInstance(openShareRouterPortProvider.get());
  }

  public static HomeOpenShareNoticeRouterPortImpl_Factory create(
      Provider<OpenShareRouterPort> openShareRouterPortProvider) {
    return new HomeOpenShareNoticeRouterPortImpl_Factory(openShareRouterPortProvider);
  }

  /**
   * Builds the port directly from a given router, without a provider.
   */
  public static HomeOpenShareNoticeRouterPortImpl newInstance(
      OpenShareRouterPort openShareRouterPort) {
    return new HomeOpenShareNoticeRouterPortImpl(openShareRouterPort);
  }
}
