/*
 * Builds TheaterSeasonSelectPortImpl from a SeasonSelectRepository supplied by a Dagger Provider,
 * creating a new port object on every get call.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.SeasonSelectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterSeasonSelectPortImpl_Factory implements Factory {
  private final Provider seasonSelectRepositoryProvider;

  private TheaterSeasonSelectPortImpl_Factory(
      Provider seasonSelectRepositoryProvider) {
    this.seasonSelectRepositoryProvider = seasonSelectRepositoryProvider;
  }

  @Override
  public TheaterSeasonSelectPortImpl get() {
    // The repository is requested from the provider on each call, so any sharing across ports
    // comes from the provider, not from this factory.
    return newInstance((SeasonSelectRepository) seasonSelectRepositoryProvider.get());
  }

  public static TheaterSeasonSelectPortImpl_Factory create(
      Provider seasonSelectRepositoryProvider) {
    return new TheaterSeasonSelectPortImpl_Factory(seasonSelectRepositoryProvider);
  }

  public static TheaterSeasonSelectPortImpl newInstance(
      SeasonSelectRepository seasonSelectRepository) {
    return new TheaterSeasonSelectPortImpl(seasonSelectRepository);
  }
}
