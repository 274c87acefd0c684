/*
 * Produces AllMusicStoreImpl for Dagger by combining an AllMusicRuntimePort provider with an
 * AllMusicRepository provider. Each get() resolves the runtime port first, then the repository,
 * and constructs a new store from the two.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.repository.AllMusicRepository;
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AllMusicStoreImpl_Factory implements Factory<AllMusicStoreImpl> {
  private final Provider<AllMusicRuntimePort> allMusicRuntimePortProvider;

  private final Provider<AllMusicRepository> allMusicRepositoryProvider;

  /**
   * Only create() reaches this constructor. It stores the providers unresolved, so nothing
   * upstream is obtained until a store is requested.
   */
  private AllMusicStoreImpl_Factory(Provider<AllMusicRuntimePort> allMusicRuntimePortProvider,
      Provider<AllMusicRepository> allMusicRepositoryProvider) {
    this.allMusicRuntimePortProvider = allMusicRuntimePortProvider;
    this.allMusicRepositoryProvider = allMusicRepositoryProvider;
  }

  @Override
  public AllMusicStoreImpl get() {
    return newInstance(allMusicRuntimePortProvider.get(), allMusicRepositoryProvider.get());
  }

  public static AllMusicStoreImpl_Factory create(
      Provider<AllMusicRuntimePort> allMusicRuntimePortProvider,
      Provider<AllMusicRepository> allMusicRepositoryProvider) {
    return new AllMusicStoreImpl_Factory(allMusicRuntimePortProvider, allMusicRepositoryProvider);
  }

  /**
   * This entry point takes already-resolved dependencies, in the same order as get(), instead of
   * providers.
   */
  public static AllMusicStoreImpl newInstance(AllMusicRuntimePort allMusicRuntimePort,
      AllMusicRepository allMusicRepository) {
    return new AllMusicStoreImpl(allMusicRuntimePort, allMusicRepository);
  }
}
