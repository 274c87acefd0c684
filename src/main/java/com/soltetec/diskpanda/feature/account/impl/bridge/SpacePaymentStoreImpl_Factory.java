/*
 * Dagger factory for [SpacePaymentStoreImpl] that needs the family repository, the user-profile
 * port and the space-payment UI port. [create] stores the three providers. Each [get] resolves all
 * three in constructor order and passes them to [newInstance], so every call yields a fresh store
 * unless the providers themselves return shared objects.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSpacePaymentUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpacePaymentStoreImpl_Factory implements Factory {
  private final Provider familyRepositoryProvider;

  private final Provider accountUserProfilePortProvider;

  private final Provider accountSpacePaymentUiPortProvider;

  /**
   * Private constructor; create is the only way in, and it keeps the providers without calling
   * them.
   */
  private SpacePaymentStoreImpl_Factory(Provider familyRepositoryProvider,
      Provider accountUserProfilePortProvider,
      Provider accountSpacePaymentUiPortProvider) {
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountSpacePaymentUiPortProvider = accountSpacePaymentUiPortProvider;
  }

  @Override
  public SpacePaymentStoreImpl get() {
    // A failure in any provider.get aborts the build before the constructor runs, and a wrongly
    // typed result throws ClassCastException at its cast.
    return newInstance((FamilyRepository) familyRepositoryProvider.get(), (AccountUserProfilePort) accountUserProfilePortProvider.get(), (AccountSpacePaymentUiPort) accountSpacePaymentUiPortProvider.get());
  }

  public static SpacePaymentStoreImpl_Factory create(
      Provider familyRepositoryProvider,
      Provider accountUserProfilePortProvider,
      Provider accountSpacePaymentUiPortProvider) {
    return new SpacePaymentStoreImpl_Factory(familyRepositoryProvider, accountUserProfilePortProvider, accountSpacePaymentUiPortProvider);
  }

  /**
   * Direct construction path taking resolved dependencies in the same order that get uses.
   */
  public static SpacePaymentStoreImpl newInstance(FamilyRepository familyRepository,
      AccountUserProfilePort profilePort, AccountSpacePaymentUiPort spacePaymentUiPort) {
    return new SpacePaymentStoreImpl(familyRepository, profilePort, spacePaymentUiPort);
  }
}
