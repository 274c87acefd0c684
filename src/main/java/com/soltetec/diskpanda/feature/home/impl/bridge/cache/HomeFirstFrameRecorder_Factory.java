/*
 * Supplies HomeFirstFrameRecorder objects for Dagger. The create method stores one
 * PageCacheMetrics provider, and each get() resolves it and passes the result to newInstance,
 * which calls the recorder's constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFirstFrameRecorder_Factory implements Factory<HomeFirstFrameRecorder> {
  private final Provider<PageCacheMetrics> metricsProvider;

  private HomeFirstFrameRecorder_Factory(Provider<PageCacheMetrics> metricsProvider) {
    this.metricsProvider = metricsProvider;
  }

  @Override
  public HomeFirstFrameRecorder get() {
    // A new recorder is built on every call, and its metrics value is whatever the provider
    // returns at that moment.
    return newInstance(metricsProvider.get());
  }

  public static HomeFirstFrameRecorder_Factory create(Provider<PageCacheMetrics> metricsProvider) {
    return new HomeFirstFrameRecorder_Factory(metricsProvider);
  }

  public static HomeFirstFrameRecorder newInstance(PageCacheMetrics metrics) {
    return new HomeFirstFrameRecorder(metrics);
  }
}
