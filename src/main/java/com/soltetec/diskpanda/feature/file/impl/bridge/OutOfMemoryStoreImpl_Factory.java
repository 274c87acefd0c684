/*
 * Creates OutOfMemoryStoreImpl for Dagger from an OutOfMemoryQuotaPort provider. The provider is
 * resolved on each get() and its value handed to newInstance, which constructs a new store.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryQuotaPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OutOfMemoryStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider quotaPortProvider;

  private OutOfMemoryStoreImpl_Factory(dagger.internal.Provider quotaPortProvider) {
    this.quotaPortProvider = quotaPortProvider;
  }

  @Override
  public OutOfMemoryStoreImpl get() {
    // A provider that yields something other than an OutOfMemoryQuotaPort fails with
    // ClassCastException at this call.
    return newInstance((OutOfMemoryQuotaPort) quotaPortProvider.get());
  }

  public static OutOfMemoryStoreImpl_Factory create(dagger.internal.Provider quotaPortProvider) {
    return new OutOfMemoryStoreImpl_Factory(quotaPortProvider);
  }

  public static OutOfMemoryStoreImpl newInstance(OutOfMemoryQuotaPort quotaPort) {
    return new OutOfMemoryStoreImpl(quotaPort);
  }
}
