/*
 * Makes FamilyStoreImpl from a family repository and the family runtime port, both reached through
 * Dagger providers. The factory is built only by create, get fetches one value from each provider
 * at call time, and newInstance forwards them to the constructor, so each get yields a distinct
 * store.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FamilyStoreImpl_Factory implements Factory<FamilyStoreImpl> {
  private final Provider<FamilyRepository> familyRepositoryProvider;

  private final Provider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider;

  private FamilyStoreImpl_Factory(Provider<FamilyRepository> familyRepositoryProvider,
      Provider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider) {
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.accountFamilyRuntimePortProvider = accountFamilyRuntimePortProvider;
  }

  @Override
  public FamilyStoreImpl get() {
    // Values are fetched on each call rather than at create, so a provider that returns new
    // objects gives each store its own dependencies.
    return newInstance(familyRepositoryProvider.get(), accountFamilyRuntimePortProvider.get());
  }

  public static FamilyStoreImpl_Factory create(
      Provider<FamilyRepository> familyRepositoryProvider,
      Provider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider) {
    return new FamilyStoreImpl_Factory(familyRepositoryProvider, accountFamilyRuntimePortProvider);
  }

  public static FamilyStoreImpl newInstance(FamilyRepository familyRepository,
      AccountFamilyRuntimePort accountFamilyRuntimePort) {
    return new FamilyStoreImpl(familyRepository, accountFamilyRuntimePort);
  }
}
