/*
 * Builds TranslateSubtitleStreamLineParser around a Gson instance taken from a provider. get asks
 * the provider on each call, so one parser is built per call.
 */
package com.soltetec.diskpanda.core.network.videosubtitle;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranslateSubtitleStreamLineParser_Factory implements Factory {
  private final Provider gsonProvider;

  private TranslateSubtitleStreamLineParser_Factory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TranslateSubtitleStreamLineParser get() {
    // Whether parsers share one Gson depends on how the provider is bound, not on this factory.
    return newInstance((Gson) gsonProvider.get());
  }

  public static TranslateSubtitleStreamLineParser_Factory create(Provider gsonProvider) {
    return new TranslateSubtitleStreamLineParser_Factory(gsonProvider);
  }

  public static TranslateSubtitleStreamLineParser newInstance(Gson gson) {
    return new TranslateSubtitleStreamLineParser(gson);
  }
}
