package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;

import hq.e_2;

/**
 * Builds a MobileTransferPolicyCoordinator from an application context and transfer preferences,
 * both resolved on every get.
 */
public final class MobileTransferPolicyCoordinator_Factory implements e_2 {
  private final e_2 appContextProvider;

  private final e_2 transferPreferencesRepositoryProvider;

  private MobileTransferPolicyCoordinator_Factory(e_2 appContextProvider,
      e_2 transferPreferencesRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
  }

  @Override
  public MobileTransferPolicyCoordinator get() {
    // Casts assume the first provider yields a Context and the second a
    // TransferPreferencesRepository.
    return newInstance((Context) appContextProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get());
  }

  public static MobileTransferPolicyCoordinator_Factory create(e_2 appContextProvider,
      e_2 transferPreferencesRepositoryProvider) {
    return new MobileTransferPolicyCoordinator_Factory(appContextProvider, transferPreferencesRepositoryProvider);
  }

  public static MobileTransferPolicyCoordinator newInstance(Context appContext,
      TransferPreferencesRepository transferPreferencesRepository) {
    return new MobileTransferPolicyCoordinator(appContext, transferPreferencesRepository);
  }
}
