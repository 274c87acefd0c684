/*
 * Builds a DeviceViewModel for Dagger. Each get call takes a DeviceStore from the provider and
 * passes it to newInstance, so every call returns a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import com.soltetec.diskpanda.feature.account.api.bridge.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private DeviceViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The cast requires the untyped provider to supply a DeviceStore; any other type throws
    // ClassCastException here.
    return newInstance((DeviceStore) storeProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider storeProvider) {
    return new DeviceViewModel_Factory(storeProvider);
  }

  public static DeviceViewModel newInstance(DeviceStore store) {
    return new DeviceViewModel(store);
  }
}
