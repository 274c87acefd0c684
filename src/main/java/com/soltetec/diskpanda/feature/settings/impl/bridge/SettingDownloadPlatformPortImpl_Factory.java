/*
 * Builds SettingDownloadPlatformPortImpl objects from three providers: an Android Context, a
 * SettingDownloadLegacyPrefsPort, and the download preferences repository. create records the
 * providers, and get resolves them on every call and forwards the results to newInstance, which
 * runs the constructor. The legacy-prefs port is itself built from a download preferences
 * repository, as its factory above shows, so this object reaches that repository type by two
 * paths.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingDownloadLegacyPrefsPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingDownloadPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider downloadLegacyPrefsPortProvider;

  private final Provider downloadPreferencesRepositoryProvider;

  private SettingDownloadPlatformPortImpl_Factory(Provider contextProvider,
      Provider downloadLegacyPrefsPortProvider,
      Provider downloadPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadLegacyPrefsPortProvider = downloadLegacyPrefsPortProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  @Override
  public SettingDownloadPlatformPortImpl get() {
    // Providers are asked in the order Context, legacy-prefs port, repository; whether the
    // repository passed here is the same object as the one inside the port depends on how its
    // provider is scoped.
    return newInstance((Context) contextProvider.get(),
        (SettingDownloadLegacyPrefsPort) downloadLegacyPrefsPortProvider.get(),
        (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  public static SettingDownloadPlatformPortImpl_Factory create(Provider contextProvider,
      Provider downloadLegacyPrefsPortProvider,
      Provider downloadPreferencesRepositoryProvider) {
    return new SettingDownloadPlatformPortImpl_Factory(contextProvider, downloadLegacyPrefsPortProvider, downloadPreferencesRepositoryProvider);
  }

  public static SettingDownloadPlatformPortImpl newInstance(Context context,
      SettingDownloadLegacyPrefsPort downloadLegacyPrefsPort,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    return new SettingDownloadPlatformPortImpl(context, downloadLegacyPrefsPort, downloadPreferencesRepository);
  }
}
