/*
 * Creates SettingDownloadLegacyPrefsPortImpl objects backed by two repositories, one for transfer
 * preferences and one for download preferences. The factory stores one provider for each through
 * create and asks both only inside get, so a factory can exist before its repositories are ready.
 * newInstance carries the constructor call and keeps the argument order: transfer first, download
 * second.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingDownloadLegacyPrefsPortImpl_Factory implements Factory {
  private final Provider transferPreferencesRepositoryProvider;

  private final Provider downloadPreferencesRepositoryProvider;

  private SettingDownloadLegacyPrefsPortImpl_Factory(
      Provider transferPreferencesRepositoryProvider,
      Provider downloadPreferencesRepositoryProvider) {
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  @Override
  public SettingDownloadLegacyPrefsPortImpl get() {
    // The casts follow newInstance's parameter order; a provider bound to the wrong type surfaces
    // here as ClassCastException, not when create is called.
    return newInstance((TransferPreferencesRepository) transferPreferencesRepositoryProvider.get(),
        (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  public static SettingDownloadLegacyPrefsPortImpl_Factory create(
      Provider transferPreferencesRepositoryProvider,
      Provider downloadPreferencesRepositoryProvider) {
    return new SettingDownloadLegacyPrefsPortImpl_Factory(transferPreferencesRepositoryProvider, downloadPreferencesRepositoryProvider);
  }

  public static SettingDownloadLegacyPrefsPortImpl newInstance(
      TransferPreferencesRepository transferPreferencesRepository,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    return new SettingDownloadLegacyPrefsPortImpl(transferPreferencesRepository, downloadPreferencesRepository);
  }
}
