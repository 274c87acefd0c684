/*
 * Creates PlayerPreferencesStoreImpl objects for dependency injection around a
 * PlayerPreferencesRepository. create stores the repository provider, get resolves it on each
 * call, and newInstance builds a fresh store. Whether stores share a repository therefore depends
 * only on how the provider is scoped.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.player.repository.PlayerPreferencesRepository;

import dagger.internal.Provider;

public final class PlayerPreferencesStoreImpl_Factory implements Provider<PlayerPreferencesStoreImpl> {
  private final Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider;

  private PlayerPreferencesStoreImpl_Factory(
      Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider) {
    this.playerPreferencesRepositoryProvider = playerPreferencesRepositoryProvider;
  }

  @Override
  public PlayerPreferencesStoreImpl get() {
    // Every call returns a distinct store instance.
    return newInstance(playerPreferencesRepositoryProvider.get());
  }

  public static PlayerPreferencesStoreImpl_Factory create(
      Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider) {
    return new PlayerPreferencesStoreImpl_Factory(playerPreferencesRepositoryProvider);
  }

  /**
   * Can be used without any provider when a repository is already at hand.
   */
  public static PlayerPreferencesStoreImpl newInstance(
      PlayerPreferencesRepository playerPreferencesRepository) {
    return new PlayerPreferencesStoreImpl(playerPreferencesRepository);
  }
}
