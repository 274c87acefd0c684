/*
 * Builds TheaterMediaListHostPortImpl from a single TheaterHomeRepository supplied by a Dagger
 * Provider. get fetches the repository on each call and constructs a new object through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMediaListHostPortImpl_Factory implements Factory {
  private final Provider theaterHomeRepositoryProvider;

  private TheaterMediaListHostPortImpl_Factory(
      Provider theaterHomeRepositoryProvider) {
    this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
  }

  @Override
  public TheaterMediaListHostPortImpl get() {
    // The raw provider result is cast here, so a provider of the wrong type fails with a
    // ClassCastException at this point rather than at create.
    return newInstance((TheaterHomeRepository) theaterHomeRepositoryProvider.get());
  }

  public static TheaterMediaListHostPortImpl_Factory create(
      Provider theaterHomeRepositoryProvider) {
    return new TheaterMediaListHostPortImpl_Factory(theaterHomeRepositoryProvider);
  }

  public static TheaterMediaListHostPortImpl newInstance(
      TheaterHomeRepository theaterHomeRepository) {
    return new TheaterMediaListHostPortImpl(theaterHomeRepository);
  }
}
