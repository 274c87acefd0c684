/*
 * Dagger factory that builds ReadSessionViewModel from four providers: two repositories and two
 * session ports. create wraps them, and each get fetches one value from every provider and passes
 * them to newInstance, which calls the constructor. newInstance can also be called directly with
 * ready instances.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionViewModel_Factory implements Factory<ReadSessionViewModel> {
  /**
   * The four provider fields are assigned once in the constructor and are queried again on every
   * get.
   */
  private final Provider<ReadSessionRepository> readSessionRepositoryProvider;

  private final Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider;

  private final Provider<ReadSessionHostPort> readSessionHostPortProvider;

  private final Provider<ReadSessionRuntimePort> runtimePortProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order.
   */
  private ReadSessionViewModel_Factory(
      Provider<ReadSessionRepository> readSessionRepositoryProvider,
      Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider,
      Provider<ReadSessionHostPort> readSessionHostPortProvider,
      Provider<ReadSessionRuntimePort> runtimePortProvider) {
    this.readSessionRepositoryProvider = readSessionRepositoryProvider;
    this.readPreferencesRepositoryProvider = readPreferencesRepositoryProvider;
    this.readSessionHostPortProvider = readSessionHostPortProvider;
    this.runtimePortProvider = runtimePortProvider;
  }

  @Override
  public ReadSessionViewModel get() {
    // Providers are queried in constructor order (session repository, preferences repository, host
    // port, runtime port), and each call builds a new view model.
    return newInstance(readSessionRepositoryProvider.get(), readPreferencesRepositoryProvider.get(), readSessionHostPortProvider.get(), runtimePortProvider.get());
  }

  public static ReadSessionViewModel_Factory create(
      Provider<ReadSessionRepository> readSessionRepositoryProvider,
      Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider,
      Provider<ReadSessionHostPort> readSessionHostPortProvider,
      Provider<ReadSessionRuntimePort> runtimePortProvider) {
    return new ReadSessionViewModel_Factory(readSessionRepositoryProvider, readPreferencesRepositoryProvider, readSessionHostPortProvider, runtimePortProvider);
  }

  /**
   * Skips the providers entirely; the arguments must follow the same order as the constructor.
   */
  public static ReadSessionViewModel newInstance(ReadSessionRepository readSessionRepository,
      ReadPreferencesRepository readPreferencesRepository, ReadSessionHostPort readSessionHostPort,
      ReadSessionRuntimePort runtimePort) {
    return new ReadSessionViewModel(readSessionRepository, readPreferencesRepository, readSessionHostPort, runtimePort);
  }
}
