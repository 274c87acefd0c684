/*
 * Supplies DeviceDataStoreManager to Dagger, built from an Android Context taken from a Provider.
 * get() resolves the context on each call and passes it to newInstance, which can also be called
 * directly with a Context.
 */
package com.soltetec.diskpanda.core.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceDataStoreManager_Factory implements Factory<DeviceDataStoreManager> {
  private final Provider<Context> contextProvider;

  private DeviceDataStoreManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceDataStoreManager get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceDataStoreManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceDataStoreManager_Factory(contextProvider);
  }

  public static DeviceDataStoreManager newInstance(Context context) {
    return new DeviceDataStoreManager(context);
  }
}
