/*
 * Supplies TtsVoicePreferencesDataSource to Dagger from a provided DeviceDataStoreManager.
 * create() wraps the provider, and get() resolves the manager and delegates to the static
 * newInstance, which callers holding a manager can also use directly.
 */
package com.soltetec.diskpanda.core.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TtsVoicePreferencesDataSource_Factory implements Factory<TtsVoicePreferencesDataSource> {
  private final Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider;

  private TtsVoicePreferencesDataSource_Factory(
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public TtsVoicePreferencesDataSource get() {
    // No instance is held, so each call resolves the provider again and constructs a new data
    // source.
    return newInstance(deviceDataStoreManagerProvider.get());
  }

  public static TtsVoicePreferencesDataSource_Factory create(
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    return new TtsVoicePreferencesDataSource_Factory(deviceDataStoreManagerProvider);
  }

  public static TtsVoicePreferencesDataSource newInstance(
      DeviceDataStoreManager deviceDataStoreManager) {
    return new TtsVoicePreferencesDataSource(deviceDataStoreManager);
  }
}
