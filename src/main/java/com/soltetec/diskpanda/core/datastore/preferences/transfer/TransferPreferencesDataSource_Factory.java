/*
 * Creates TransferPreferencesDataSource objects for Dagger. create stores a provider of the device
 * data store manager, and each get call obtains a manager from it. newInstance then builds the
 * source, and it can also be used without the provider.
 */
package com.soltetec.diskpanda.core.datastore.preferences.transfer;

import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferPreferencesDataSource_Factory implements Factory {
  private final Provider deviceDataStoreManagerProvider;

  private TransferPreferencesDataSource_Factory(
      Provider deviceDataStoreManagerProvider) {
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public TransferPreferencesDataSource get() {
    // The private constructor leaves create as the only way to build this factory. The cast here
    // throws ClassCastException if the provider is bound to the wrong type.
    return newInstance((DeviceDataStoreManager) deviceDataStoreManagerProvider.get());
  }

  public static TransferPreferencesDataSource_Factory create(
      Provider deviceDataStoreManagerProvider) {
    return new TransferPreferencesDataSource_Factory(deviceDataStoreManagerProvider);
  }

  public static TransferPreferencesDataSource newInstance(
      DeviceDataStoreManager deviceDataStoreManager) {
    return new TransferPreferencesDataSource(deviceDataStoreManager);
  }
}
