/*
 * Supplies DefaultHomeSectionRecoveryScheduler objects through Dagger's Factory interface. The
 * static create method wraps one repository provider in a factory, and each get() passes that
 * provider to newInstance and so to the scheduler's constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache;

import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSurfaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class DefaultHomeSectionRecoveryScheduler_Factory implements Factory<DefaultHomeSectionRecoveryScheduler> {
  private final Provider<HomeSurfaceRepository> repositoryProvider;

  private DefaultHomeSectionRecoveryScheduler_Factory(Provider<HomeSurfaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultHomeSectionRecoveryScheduler get() {
    // Hands over the provider itself rather than a resolved repository.
    return newInstance(repositoryProvider);
  }

  public static DefaultHomeSectionRecoveryScheduler_Factory create(
      Provider<HomeSurfaceRepository> repositoryProvider) {
    return new DefaultHomeSectionRecoveryScheduler_Factory(repositoryProvider);
  }

  /**
   * Takes a javax.inject.Provider, and the dagger.internal.Provider held in the field is accepted
   * here. No HomeSurfaceRepository is obtained while the scheduler is built, so the scheduler
   * decides when to ask for one.
   */
  public static DefaultHomeSectionRecoveryScheduler newInstance(
      javax.inject.Provider<HomeSurfaceRepository> repositoryProvider) {
    return new DefaultHomeSectionRecoveryScheduler(repositoryProvider);
  }
}
