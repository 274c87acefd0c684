/*
 * Creates HomeDirectoryManagerStoreImpl objects backed by a HomeDirectoryManagerRepository. The
 * factory keeps only a provider for the repository and resolves it when get() is called.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.HomeDirectoryManagerRepository;

public final class HomeDirectoryManagerStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider homeDirectoryManagerRepositoryProvider;

  /**
   * Private, so a factory can only be made through create(), which takes the provider as a raw
   * type.
   */
  private HomeDirectoryManagerStoreImpl_Factory(
      dagger.internal.Provider homeDirectoryManagerRepositoryProvider) {
    this.homeDirectoryManagerRepositoryProvider = homeDirectoryManagerRepositoryProvider;
  }

  @Override
  public HomeDirectoryManagerStoreImpl get() {
    // Each call yields a new store; whether stores share one repository is up to the provider.
    return newInstance((HomeDirectoryManagerRepository) homeDirectoryManagerRepositoryProvider.get());
  }

  public static HomeDirectoryManagerStoreImpl_Factory create(
      dagger.internal.Provider homeDirectoryManagerRepositoryProvider) {
    return new HomeDirectoryManagerStoreImpl_Factory(homeDirectoryManagerRepositoryProvider);
  }

  public static HomeDirectoryManagerStoreImpl newInstance(
      HomeDirectoryManagerRepository homeDirectoryManagerRepository) {
    return new HomeDirectoryManagerStoreImpl(homeDirectoryManagerRepository);
  }
}
