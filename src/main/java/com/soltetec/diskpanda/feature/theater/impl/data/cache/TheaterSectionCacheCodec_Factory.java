/*
 * Builds TheaterSectionCacheCodec from a Gson provider, resolving it once per get() call.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterSectionCacheCodec_Factory implements Factory<TheaterSectionCacheCodec> {
  private final Provider<Gson> gsonProvider;

  private TheaterSectionCacheCodec_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TheaterSectionCacheCodec get() {
    // A new codec is constructed on every call, using whatever Gson the provider returns.
    return newInstance(gsonProvider.get());
  }

  /**
   * This is the sole entry point, as the constructor is private.
   */
  public static TheaterSectionCacheCodec_Factory create(Provider<Gson> gsonProvider) {
    return new TheaterSectionCacheCodec_Factory(gsonProvider);
  }

  public static TheaterSectionCacheCodec newInstance(Gson gson) {
    return new TheaterSectionCacheCodec(gson);
  }
}
