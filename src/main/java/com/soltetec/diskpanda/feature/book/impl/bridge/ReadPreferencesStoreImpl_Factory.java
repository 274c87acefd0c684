/*
 * Builds ReadPreferencesStoreImpl objects around a ReadPreferencesRepository from a Provider.
 * create() stores the provider, and each get() resolves it and hands it to newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadPreferencesStoreImpl} instances.
 *
 */
public final class ReadPreferencesStoreImpl_Factory implements Factory<ReadPreferencesStoreImpl> {
  private final Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider;

  private ReadPreferencesStoreImpl_Factory(
      Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider) {
    this.readPreferencesRepositoryProvider = readPreferencesRepositoryProvider;
  }

  @Override
  public ReadPreferencesStoreImpl get() {
    // A new store comes from every call. Whether stores share one repository depends on what the
    // provider returns, since the factory caches nothing.
    return newInstance(readPreferencesRepositoryProvider.get());
  }

  public static ReadPreferencesStoreImpl_Factory create(
      Provider<ReadPreferencesRepository> readPreferencesRepositoryProvider) {
    return new ReadPreferencesStoreImpl_Factory(readPreferencesRepositoryProvider);
  }

  /**
   * Static entry that takes the repository directly.
   */
  public static ReadPreferencesStoreImpl newInstance(
      ReadPreferencesRepository readPreferencesRepository) {
    return new ReadPreferencesStoreImpl(readPreferencesRepository);
  }
}
