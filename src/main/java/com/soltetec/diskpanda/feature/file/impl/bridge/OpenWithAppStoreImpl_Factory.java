/*
 * Makes OpenWithAppStoreImpl objects for Dagger from an OpenWithAppHostPort provider. create only
 * stores the provider, and each get() resolves it, casts it and passes it to newInstance, which
 * returns a new store.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppHostPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenWithAppStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider openWithAppHostPortProvider;

  private OpenWithAppStoreImpl_Factory(dagger.internal.Provider openWithAppHostPortProvider) {
    this.openWithAppHostPortProvider = openWithAppHostPortProvider;
  }

  @Override
  public OpenWithAppStoreImpl get() {
    // The host port is resolved here rather than in create, so it is requested anew for every
    // store.
    return newInstance((OpenWithAppHostPort) openWithAppHostPortProvider.get());
  }

  public static OpenWithAppStoreImpl_Factory create(
      dagger.internal.Provider openWithAppHostPortProvider) {
    return new OpenWithAppStoreImpl_Factory(openWithAppHostPortProvider);
  }

  public static OpenWithAppStoreImpl newInstance(OpenWithAppHostPort openWithAppHostPort) {
    return new OpenWithAppStoreImpl(openWithAppHostPort);
  }
}
