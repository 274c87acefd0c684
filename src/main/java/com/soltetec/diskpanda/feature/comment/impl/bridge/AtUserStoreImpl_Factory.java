/*
 * Dagger factory that builds an AtUserStoreImpl from an AtUserRepository provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.repository.AtUserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AtUserStoreImpl_Factory implements Factory<AtUserStoreImpl> {
  private final Provider<AtUserRepository> atUserRepositoryProvider;

  private AtUserStoreImpl_Factory(Provider<AtUserRepository> atUserRepositoryProvider) {
    this.atUserRepositoryProvider = atUserRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and wraps it in a fresh store, so each get
   * returns a new instance.
   */
  @Override
  public AtUserStoreImpl get() {
    return newInstance(atUserRepositoryProvider.get());
  }

  public static AtUserStoreImpl_Factory create(
      Provider<AtUserRepository> atUserRepositoryProvider) {
    return new AtUserStoreImpl_Factory(atUserRepositoryProvider);
  }

  /**
   * Static construction path that callers can use without a provider.
   */
  public static AtUserStoreImpl newInstance(AtUserRepository atUserRepository) {
    return new AtUserStoreImpl(atUserRepository);
  }
}
