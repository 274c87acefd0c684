/*
 * Builds TheaterSectionCacheReader, which combines the session graph accessor, the section cache
 * codec, page cache metrics, a recovery scheduler and the application coroutine scope. create
 * stores five providers. get() resolves them in a fixed order and passes the results to
 * newInstance, which hands them to the constructor in that same order.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TheaterSectionCacheReader_Factory implements Factory<TheaterSectionCacheReader> {
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<TheaterSectionCacheCodec> codecProvider;

  private final Provider<PageCacheMetrics> metricsProvider;

  /**
   * Typed as TheaterSectionRecoveryScheduler, so whichever object the graph binds to that type is
   * injected here.
   */
  private final Provider<TheaterSectionRecoveryScheduler> recoverySchedulerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private TheaterSectionCacheReader_Factory(Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<TheaterSectionCacheCodec> codecProvider, Provider<PageCacheMetrics> metricsProvider,
      Provider<TheaterSectionRecoveryScheduler> recoverySchedulerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
    this.codecProvider = codecProvider;
    this.metricsProvider = metricsProvider;
    this.recoverySchedulerProvider = recoverySchedulerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public TheaterSectionCacheReader get() {
    // Arguments are evaluated left to right: graph accessor, codec, metrics, scheduler, then
    // scope. If one provider throws, the later ones are skipped and no reader is created.
    return newInstance(graphAccessorProvider.get(), codecProvider.get(), metricsProvider.get(), recoverySchedulerProvider.get(), applicationScopeProvider.get());
  }

  public static TheaterSectionCacheReader_Factory create(
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<TheaterSectionCacheCodec> codecProvider, Provider<PageCacheMetrics> metricsProvider,
      Provider<TheaterSectionRecoveryScheduler> recoverySchedulerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new TheaterSectionCacheReader_Factory(graphAccessorProvider, codecProvider, metricsProvider, recoverySchedulerProvider, applicationScopeProvider);
  }

  /**
   * All five parameter types differ, so passing them in the wrong order fails to compile rather
   * than silently swapping values.
   */
  public static TheaterSectionCacheReader newInstance(UserSessionGraphAccessor graphAccessor,
      TheaterSectionCacheCodec codec, PageCacheMetrics metrics,
      TheaterSectionRecoveryScheduler recoveryScheduler, CoroutineScope applicationScope) {
    return new TheaterSectionCacheReader(graphAccessor, codec, metrics, recoveryScheduler, applicationScope);
  }
}
