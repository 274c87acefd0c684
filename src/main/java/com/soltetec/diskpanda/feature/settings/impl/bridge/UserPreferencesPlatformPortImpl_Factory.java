/*
 * Dagger factory for UserPreferencesPlatformPortImpl, which is built from an app settings data
 * source, a LanguageRuntimePort and a DeviceLocaleTagProvider. create keeps the three providers.
 * Each get resolves them in that order and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get returns a new port, and the language port comes in
 * through its api interface.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPreferencesPlatformPortImpl_Factory implements Factory<UserPreferencesPlatformPortImpl> {
  private final Provider<AppSettingPreferencesDataSource> appSettingPreferencesDataSourceProvider;

  /**
   * Typed by the api interface, so the bound implementation, not this factory, decides which
   * language runtime is used.
   */
  private final Provider<LanguageRuntimePort> languageRuntimePortProvider;

  /**
   * Despite the name, this field is a Provider wrapping the DeviceLocaleTagProvider and is
   * resolved in get like the other two.
   */
  private final Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  private UserPreferencesPlatformPortImpl_Factory(
      Provider<AppSettingPreferencesDataSource> appSettingPreferencesDataSourceProvider,
      Provider<LanguageRuntimePort> languageRuntimePortProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider) {
    this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    this.languageRuntimePortProvider = languageRuntimePortProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
  }

  @Override
  public UserPreferencesPlatformPortImpl get() {
    // Resolution order is data source, language port, then locale tag provider; if any provider
    // throws, the exception propagates and the constructor never runs.
    return newInstance(appSettingPreferencesDataSourceProvider.get(), languageRuntimePortProvider.get(), deviceLocaleTagProvider.get());
  }

  public static UserPreferencesPlatformPortImpl_Factory create(
      Provider<AppSettingPreferencesDataSource> appSettingPreferencesDataSourceProvider,
      Provider<LanguageRuntimePort> languageRuntimePortProvider,
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider) {
    return new UserPreferencesPlatformPortImpl_Factory(appSettingPreferencesDataSourceProvider, languageRuntimePortProvider, deviceLocaleTagProvider);
  }

  /**
   * Static builder for callers that hold all three dependencies directly.
   */
  public static UserPreferencesPlatformPortImpl newInstance(
      AppSettingPreferencesDataSource appSettingPreferencesDataSource,
      LanguageRuntimePort languageRuntimePort, DeviceLocaleTagProvider deviceLocaleTagProvider) {
    return new UserPreferencesPlatformPortImpl(appSettingPreferencesDataSource, languageRuntimePort, deviceLocaleTagProvider);
  }
}
