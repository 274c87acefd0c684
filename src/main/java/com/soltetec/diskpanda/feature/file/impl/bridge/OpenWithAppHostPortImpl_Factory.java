/*
 * Gives Dagger OpenWithAppHostPortImpl objects, each built around an OpenWithAppPlatformPort taken
 * from the stored provider. create leaves the provider unused until get() runs. Every get() reads
 * it once and calls newInstance, so each result is a separate instance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppPlatformPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenWithAppHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider openWithAppPlatformPortProvider;

  private OpenWithAppHostPortImpl_Factory(
      dagger.internal.Provider openWithAppPlatformPortProvider) {
    this.openWithAppPlatformPortProvider = openWithAppPlatformPortProvider;
  }

  @Override
  public OpenWithAppHostPortImpl get() {
    // The raw provider's value is cast before use, so a mismatched binding throws
    // ClassCastException here.
    return newInstance((OpenWithAppPlatformPort) openWithAppPlatformPortProvider.get());
  }

  public static OpenWithAppHostPortImpl_Factory create(
      dagger.internal.Provider openWithAppPlatformPortProvider) {
    return new OpenWithAppHostPortImpl_Factory(openWithAppPlatformPortProvider);
  }

  public static OpenWithAppHostPortImpl newInstance(OpenWithAppPlatformPort openWithAppPlatformPort) {
    return new OpenWithAppHostPortImpl(openWithAppPlatformPort);
  }
}
