/*
 * Builds DefaultTheaterSectionRecoveryScheduler from a repository provider through Dagger's
 * Factory interface. This factory never calls the provider's get(), so building the scheduler here
 * does not itself construct a TheaterSurfaceRepository.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache;

import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSurfaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class DefaultTheaterSectionRecoveryScheduler_Factory implements Factory<DefaultTheaterSectionRecoveryScheduler> {
  private final Provider<TheaterSurfaceRepository> repositoryProvider;

  private DefaultTheaterSectionRecoveryScheduler_Factory(
      Provider<TheaterSurfaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultTheaterSectionRecoveryScheduler get() {
    // the scheduler receives the provider itself, not a resolved repository
    return newInstance(repositoryProvider);
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  public static DefaultTheaterSectionRecoveryScheduler_Factory create(
      Provider<TheaterSurfaceRepository> repositoryProvider) {
    return new DefaultTheaterSectionRecoveryScheduler_Factory(repositoryProvider);
  }

  /**
   * Takes a raw javax.inject.Provider, so the repository type is not checked when a caller passes
   * a provider directly.
   */
  public static DefaultTheaterSectionRecoveryScheduler newInstance(
      javax.inject.Provider repository) {
    return new DefaultTheaterSectionRecoveryScheduler(repository);
  }
}
