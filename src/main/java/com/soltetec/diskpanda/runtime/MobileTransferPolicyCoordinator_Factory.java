/*
 * Builds MobileTransferPolicyCoordinator instances for Dagger from an app Context provider and a
 * transfer preferences repository provider. create captures both; get resolves them in that order,
 * and newInstance constructs a new coordinator with them.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileTransferPolicyCoordinator_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider transferPreferencesRepositoryProvider;

  private MobileTransferPolicyCoordinator_Factory(Provider appContextProvider,
      Provider transferPreferencesRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
  }

  @Override
  public MobileTransferPolicyCoordinator get() {
    // Both values are fetched again on each get. The casts fail with ClassCastException if either
    // provider was bound to the wrong type.
    return newInstance((Context) appContextProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get());
  }

  public static MobileTransferPolicyCoordinator_Factory create(Provider appContextProvider,
      Provider transferPreferencesRepositoryProvider) {
    return new MobileTransferPolicyCoordinator_Factory(appContextProvider, transferPreferencesRepositoryProvider);
  }

  public static MobileTransferPolicyCoordinator newInstance(Context appContext,
      TransferPreferencesRepository transferPreferencesRepository) {
    return new MobileTransferPolicyCoordinator(appContext, transferPreferencesRepository);
  }
}
