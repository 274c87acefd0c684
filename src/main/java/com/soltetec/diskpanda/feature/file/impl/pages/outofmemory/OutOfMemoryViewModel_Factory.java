/*
 * Supplies OutOfMemoryViewModel instances as a plain Provider: each get reads an OutOfMemoryStore
 * from the injected provider and passes it to newInstance, which holds the constructor call. No
 * navigation key is taken, so no assisted factory sits in between.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory;

import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryStore;

import dagger.internal.Provider;

public final class OutOfMemoryViewModel_Factory implements Provider<OutOfMemoryViewModel> {
  private final Provider<OutOfMemoryStore> storeProvider;

  private OutOfMemoryViewModel_Factory(Provider<OutOfMemoryStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OutOfMemoryViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static OutOfMemoryViewModel_Factory create(Provider<OutOfMemoryStore> storeProvider) {
    return new OutOfMemoryViewModel_Factory(storeProvider);
  }

  public static OutOfMemoryViewModel newInstance(OutOfMemoryStore store) {
    return new OutOfMemoryViewModel(store);
  }
}
