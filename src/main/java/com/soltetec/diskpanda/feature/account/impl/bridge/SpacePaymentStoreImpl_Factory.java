package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSpacePaymentUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;

import hq.e_2;

/**
 * Each get() creates a new SpacePaymentStoreImpl from the current values of the family, profile
 * and payment UI providers.
 */
public final class SpacePaymentStoreImpl_Factory implements e_2 {
  private final e_2 familyRepositoryProvider;

  private final e_2 accountUserProfilePortProvider;

  private final e_2 accountSpacePaymentUiPortProvider;

  private SpacePaymentStoreImpl_Factory(e_2 familyRepositoryProvider,
      e_2 accountUserProfilePortProvider,
      e_2 accountSpacePaymentUiPortProvider) {
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountSpacePaymentUiPortProvider = accountSpacePaymentUiPortProvider;
  }

  @Override
  public SpacePaymentStoreImpl get() {
    // Argument order must match newInstance: family repository, profile port, then payment UI
    // port; the casts throw if a provider yields another type.
    return newInstance((FamilyRepository) familyRepositoryProvider.get(), (AccountUserProfilePort) accountUserProfilePortProvider.get(), (AccountSpacePaymentUiPort) accountSpacePaymentUiPortProvider.get());
  }

  public static SpacePaymentStoreImpl_Factory create(
      e_2 familyRepositoryProvider,
      e_2 accountUserProfilePortProvider,
      e_2 accountSpacePaymentUiPortProvider) {
    return new SpacePaymentStoreImpl_Factory(familyRepositoryProvider, accountUserProfilePortProvider, accountSpacePaymentUiPortProvider);
  }

  /**
   * Same order as get(); passing the ports swapped will not compile because their types differ.
   */
  public static SpacePaymentStoreImpl newInstance(FamilyRepository familyRepository,
      AccountUserProfilePort profilePort, AccountSpacePaymentUiPort spacePaymentUiPort) {
    return new SpacePaymentStoreImpl(familyRepository, profilePort, spacePaymentUiPort);
  }
}
