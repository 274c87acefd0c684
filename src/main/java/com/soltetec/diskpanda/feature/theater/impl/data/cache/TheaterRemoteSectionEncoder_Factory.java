/*
 * Builds TheaterRemoteSectionEncoder from a TheaterSectionCacheCodec and a Gson. get() resolves
 * the codec first, then Gson, and builds a new encoder from both.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterRemoteSectionEncoder_Factory implements Factory<TheaterRemoteSectionEncoder> {
  private final Provider<TheaterSectionCacheCodec> codecProvider;

  private final Provider<Gson> gsonProvider;

  private TheaterRemoteSectionEncoder_Factory(Provider<TheaterSectionCacheCodec> codecProvider,
      Provider<Gson> gsonProvider) {
    this.codecProvider = codecProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TheaterRemoteSectionEncoder get() {
    // If the codec provider throws, Gson is never resolved and no encoder is built.
    return newInstance(codecProvider.get(), gsonProvider.get());
  }

  /**
   * Providers are only stored here; nothing is resolved until get().
   */
  public static TheaterRemoteSectionEncoder_Factory create(
      Provider<TheaterSectionCacheCodec> codecProvider, Provider<Gson> gsonProvider) {
    return new TheaterRemoteSectionEncoder_Factory(codecProvider, gsonProvider);
  }

  /**
   * Codec comes first and Gson second, matching the constructor.
   */
  public static TheaterRemoteSectionEncoder newInstance(TheaterSectionCacheCodec codec, Gson gson) {
    return new TheaterRemoteSectionEncoder(codec, gson);
  }
}
