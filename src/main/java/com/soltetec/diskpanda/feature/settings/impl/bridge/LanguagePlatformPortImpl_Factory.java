/*
 * Supplies LanguagePlatformPortImpl objects from an Android Context provider and an app-settings
 * data source provider. create stores both providers, get resolves them on each call, and
 * newInstance does the constructing, so callers that already hold both dependencies can skip the
 * providers.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguagePlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appSettingPreferencesDataSourceProvider;

  private LanguagePlatformPortImpl_Factory(Provider contextProvider,
      Provider appSettingPreferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
  }

  @Override
  public LanguagePlatformPortImpl get() {
    // Arguments are evaluated left to right, so the Context provider is asked before the data
    // source provider; each call returns a fresh object from newInstance.
    return newInstance((Context) contextProvider.get(),
        (AppSettingPreferencesDataSource) appSettingPreferencesDataSourceProvider.get());
  }

  public static LanguagePlatformPortImpl_Factory create(Provider contextProvider,
      Provider appSettingPreferencesDataSourceProvider) {
    return new LanguagePlatformPortImpl_Factory(contextProvider, appSettingPreferencesDataSourceProvider);
  }

  public static LanguagePlatformPortImpl newInstance(Context context,
      AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
    return new LanguagePlatformPortImpl(context, appSettingPreferencesDataSource);
  }
}
