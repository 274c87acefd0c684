/*
 * Supplies HomeSectionCacheReader instances to Dagger from five providers: the user-session graph
 * accessor, the HomeSectionCacheCodec, page-cache metrics, the HomeSectionRecoveryScheduler and a
 * kotlinx CoroutineScope. create stores the providers, get pulls one value from each in
 * constructor order, and newInstance calls the reader constructor with them. As a result every get
 * yields a new reader.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeSectionCacheReader_Factory implements Factory<HomeSectionCacheReader> {
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<HomeSectionCacheCodec> codecProvider;

  private final Provider<PageCacheMetrics> metricsProvider;

  private final Provider<HomeSectionRecoveryScheduler> recoverySchedulerProvider;

  /**
   * Provides the kotlinx CoroutineScope that the reader receives as its applicationScope argument.
   * Which scope that is, and how long it lives, is decided by whatever binds this provider.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private HomeSectionCacheReader_Factory(Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<HomeSectionCacheCodec> codecProvider, Provider<PageCacheMetrics> metricsProvider,
      Provider<HomeSectionRecoveryScheduler> recoverySchedulerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.graphAccessorProvider = graphAccessorProvider;
    this.codecProvider = codecProvider;
    this.metricsProvider = metricsProvider;
    this.recoverySchedulerProvider = recoverySchedulerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public HomeSectionCacheReader get() {
    // Each of the five providers is queried once per call, in the order the reader constructor
    // expects its parameters.
    return newInstance(graphAccessorProvider.get(), codecProvider.get(), metricsProvider.get(), recoverySchedulerProvider.get(), applicationScopeProvider.get());
  }

  public static HomeSectionCacheReader_Factory create(
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<HomeSectionCacheCodec> codecProvider, Provider<PageCacheMetrics> metricsProvider,
      Provider<HomeSectionRecoveryScheduler> recoverySchedulerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new HomeSectionCacheReader_Factory(graphAccessorProvider, codecProvider, metricsProvider, recoverySchedulerProvider, applicationScopeProvider);
  }

  public static HomeSectionCacheReader newInstance(UserSessionGraphAccessor graphAccessor,
      HomeSectionCacheCodec codec, PageCacheMetrics metrics,
      HomeSectionRecoveryScheduler recoveryScheduler, CoroutineScope applicationScope) {
    // newInstance needs no providers, so a caller can build a reader from ready-made objects
    // without a Dagger graph.
    return new HomeSectionCacheReader(graphAccessor, codec, metrics, recoveryScheduler, applicationScope);
  }
}
