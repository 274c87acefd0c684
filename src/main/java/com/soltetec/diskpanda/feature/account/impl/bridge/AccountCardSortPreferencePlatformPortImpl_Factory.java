package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountCardSortPreferencesRepository;

import hq.e_2;

/**
 * Creates a new AccountCardSortPreferencePlatformPortImpl per get(), pulling the preferences
 * repository from its provider at that moment.
 */
public final class AccountCardSortPreferencePlatformPortImpl_Factory implements e_2<AccountCardSortPreferencePlatformPortImpl> {
  private final e_2<AccountCardSortPreferencesRepository> accountCardSortPreferencesRepositoryProvider;

  private AccountCardSortPreferencePlatformPortImpl_Factory(
      e_2<AccountCardSortPreferencesRepository> accountCardSortPreferencesRepositoryProvider) {
    this.accountCardSortPreferencesRepositoryProvider = accountCardSortPreferencesRepositoryProvider;
  }

  @Override
  public AccountCardSortPreferencePlatformPortImpl get() {
    return newInstance(accountCardSortPreferencesRepositoryProvider.get());
  }

  public static AccountCardSortPreferencePlatformPortImpl_Factory create(
      e_2<AccountCardSortPreferencesRepository> accountCardSortPreferencesRepositoryProvider) {
    return new AccountCardSortPreferencePlatformPortImpl_Factory(accountCardSortPreferencesRepositoryProvider);
  }

  /**
   * Builds the port straight from a repository instance, bypassing the provider.
   */
  public static AccountCardSortPreferencePlatformPortImpl newInstance(
      AccountCardSortPreferencesRepository accountCardSortPreferencesRepository) {
    return new AccountCardSortPreferencePlatformPortImpl(accountCardSortPreferencesRepository);
  }
}
