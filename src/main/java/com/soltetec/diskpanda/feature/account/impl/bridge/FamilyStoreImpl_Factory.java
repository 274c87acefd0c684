package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import di.DependencyFactory;

/**
 * Builds a FamilyStoreImpl from the family repository and the family runtime port.
 */
public final class FamilyStoreImpl_Factory implements DependencyFactory<FamilyStoreImpl> {
  private final DependencyFactory<FamilyRepository> familyRepositoryProvider;

  private final DependencyFactory<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider;

  private FamilyStoreImpl_Factory(DependencyFactory<FamilyRepository> familyRepositoryProvider,
      DependencyFactory<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider) {
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.accountFamilyRuntimePortProvider = accountFamilyRuntimePortProvider;
  }

  @Override
  public FamilyStoreImpl get() {
    // Both providers are read on every call, repository first, and a fresh store is returned.
    return newInstance(familyRepositoryProvider.get(), accountFamilyRuntimePortProvider.get());
  }

  public static FamilyStoreImpl_Factory create(
      DependencyFactory<FamilyRepository> familyRepositoryProvider,
      DependencyFactory<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider) {
    return new FamilyStoreImpl_Factory(familyRepositoryProvider, accountFamilyRuntimePortProvider);
  }

  /**
   * Direct construction for callers holding both dependencies.
   */
  public static FamilyStoreImpl newInstance(FamilyRepository familyRepository,
      AccountFamilyRuntimePort accountFamilyRuntimePort) {
    return new FamilyStoreImpl(familyRepository, accountFamilyRuntimePort);
  }
}
