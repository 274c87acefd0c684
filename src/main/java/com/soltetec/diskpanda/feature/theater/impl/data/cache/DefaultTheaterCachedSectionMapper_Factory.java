/*
 * Builds DefaultTheaterCachedSectionMapper around a Gson instance taken from the provider on each
 * get().
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultTheaterCachedSectionMapper_Factory implements Factory<DefaultTheaterCachedSectionMapper> {
  private final Provider<Gson> gsonProvider;

  private DefaultTheaterCachedSectionMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DefaultTheaterCachedSectionMapper get() {
    // Each call yields a new mapper. Whether the Gson is shared depends on the provider's binding.
    return newInstance(gsonProvider.get());
  }

  public static DefaultTheaterCachedSectionMapper_Factory create(Provider<Gson> gsonProvider) {
    return new DefaultTheaterCachedSectionMapper_Factory(gsonProvider);
  }

  /**
   * Direct path for callers that already hold a Gson.
   */
  public static DefaultTheaterCachedSectionMapper newInstance(Gson gson) {
    return new DefaultTheaterCachedSectionMapper(gson);
  }
}
