/*
 * Builds FebBoxApiCallLogger instances for Dagger from three stored providers: Gson, the URL
 * builder and build info. create only stores them, and each get call resolves all three and passes
 * them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxApiCallLogger_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider urlBuilderProvider;

  private final Provider buildInfoProvider;

  private FebBoxApiCallLogger_Factory(Provider gsonProvider,
      Provider urlBuilderProvider, Provider buildInfoProvider) {
    this.gsonProvider = gsonProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FebBoxApiCallLogger get() {
    // Resolved in the constructor's argument order on every call, so each get yields a new logger;
    // a wrong type from any provider throws ClassCastException here.
    return newInstance((Gson) gsonProvider.get(), (FebBoxUrlBuilder) urlBuilderProvider.get(), (FebBoxBuildInfo) buildInfoProvider.get());
  }

  public static FebBoxApiCallLogger_Factory create(Provider gsonProvider,
      Provider urlBuilderProvider, Provider buildInfoProvider) {
    return new FebBoxApiCallLogger_Factory(gsonProvider, urlBuilderProvider, buildInfoProvider);
  }

  public static FebBoxApiCallLogger newInstance(Gson gson, FebBoxUrlBuilder urlBuilder,
      FebBoxBuildInfo buildInfo) {
    return new FebBoxApiCallLogger(gson, urlBuilder, buildInfo);
  }
}
