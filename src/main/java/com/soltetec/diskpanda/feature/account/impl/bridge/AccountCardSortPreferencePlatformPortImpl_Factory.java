/*
 * Creates AccountCardSortPreferencePlatformPortImpl objects for Dagger: get pulls an
 * AccountCardSortPreferencesRepository from the injected provider and hands it to newInstance,
 * which calls the port's constructor. The provider is read on each call rather than at
 * construction, so the repository is resolved only when a port is requested.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountCardSortPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountCardSortPreferencePlatformPortImpl_Factory implements Factory<AccountCardSortPreferencePlatformPortImpl> {
  /**
   * Held, not dereferenced, until get runs.
   */
  private final Provider<AccountCardSortPreferencesRepository> accountCardSortPreferencesRepositoryProvider;

  private AccountCardSortPreferencePlatformPortImpl_Factory(
      Provider<AccountCardSortPreferencesRepository> accountCardSortPreferencesRepositoryProvider) {
    this.accountCardSortPreferencesRepositoryProvider = accountCardSortPreferencesRepositoryProvider;
  }

  @Override
  public AccountCardSortPreferencePlatformPortImpl get() {
    // Each call yields a separate port object.
    return newInstance(accountCardSortPreferencesRepositoryProvider.get());
  }

  public static AccountCardSortPreferencePlatformPortImpl_Factory create(
      Provider<AccountCardSortPreferencesRepository> accountCardSortPreferencesRepositoryProvider) {
    return new AccountCardSortPreferencePlatformPortImpl_Factory(accountCardSortPreferencesRepositoryProvider);
  }

  public static AccountCardSortPreferencePlatformPortImpl newInstance(
      AccountCardSortPreferencesRepository accountCardSortPreferencesRepository) {
    return new AccountCardSortPreferencePlatformPortImpl(accountCardSortPreferencesRepository);
  }
}
