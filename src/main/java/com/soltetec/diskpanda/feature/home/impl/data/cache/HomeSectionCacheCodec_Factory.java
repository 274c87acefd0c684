/*
 * Dagger factory that builds a HomeSectionCacheCodec around a Gson instance. get fetches Gson from
 * its provider and passes it to newInstance, which calls the codec constructor, so each call
 * produces a new codec.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSectionCacheCodec_Factory implements Factory<HomeSectionCacheCodec> {
  private final Provider<Gson> gsonProvider;

  private HomeSectionCacheCodec_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeSectionCacheCodec get() {
    return newInstance(gsonProvider.get());
  }

  public static HomeSectionCacheCodec_Factory create(Provider<Gson> gsonProvider) {
    return new HomeSectionCacheCodec_Factory(gsonProvider);
  }

  public static HomeSectionCacheCodec newInstance(Gson gson) {
    return new HomeSectionCacheCodec(gson);
  }
}
