/*
 * Supplies AppSettingPreferencesDataSource to Dagger from a provided DeviceDataStoreManager. The
 * private constructor means instances come only from create(), and get() resolves the manager
 * provider and delegates to the static newInstance.
 */
package com.soltetec.diskpanda.core.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppSettingPreferencesDataSource_Factory implements Factory<AppSettingPreferencesDataSource> {
  private final Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider;

  private AppSettingPreferencesDataSource_Factory(
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public AppSettingPreferencesDataSource get() {
    // Nothing is cached here, so each call resolves the manager provider and constructs a new data
    // source.
    return newInstance(deviceDataStoreManagerProvider.get());
  }

  public static AppSettingPreferencesDataSource_Factory create(
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    return new AppSettingPreferencesDataSource_Factory(deviceDataStoreManagerProvider);
  }

  public static AppSettingPreferencesDataSource newInstance(
      DeviceDataStoreManager deviceDataStoreManager) {
    return new AppSettingPreferencesDataSource(deviceDataStoreManager);
  }
}
