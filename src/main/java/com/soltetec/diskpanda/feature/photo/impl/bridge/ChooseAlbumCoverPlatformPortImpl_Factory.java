/*
 * Builds ChooseAlbumCoverPlatformPortImpl around a Context. The create method captures the Context
 * provider, and each get reads it and hands the result to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChooseAlbumCoverPlatformPortImpl_Factory implements Factory<ChooseAlbumCoverPlatformPortImpl> {
  private final Provider<Context> appContextProvider;

  private ChooseAlbumCoverPlatformPortImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChooseAlbumCoverPlatformPortImpl get() {
    // The Context is fetched on every call, so each new port holds whatever Context the provider
    // supplies at that moment.
    return newInstance(appContextProvider.get());
  }

  public static ChooseAlbumCoverPlatformPortImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new ChooseAlbumCoverPlatformPortImpl_Factory(appContextProvider);
  }

  public static ChooseAlbumCoverPlatformPortImpl newInstance(Context appContext) {
    return new ChooseAlbumCoverPlatformPortImpl(appContext);
  }
}
