package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo;

import hq.e_2;

/**
 * Builds the call logger; all three dependencies are resolved on each get.
 */
public final class FebBoxApiCallLogger_Factory implements e_2 {
  private final e_2 gsonProvider;

  private final e_2 urlBuilderProvider;

  private final e_2 buildInfoProvider;

  private FebBoxApiCallLogger_Factory(e_2 gsonProvider,
      e_2 urlBuilderProvider, e_2 buildInfoProvider) {
    this.gsonProvider = gsonProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FebBoxApiCallLogger get() {
    // Order is Gson, URL builder, build info; the casts enforce the types at runtime.
    return newInstance((Gson) gsonProvider.get(), (FebBoxUrlBuilder) urlBuilderProvider.get(), (FebBoxBuildInfo) buildInfoProvider.get());
  }

  public static FebBoxApiCallLogger_Factory create(e_2 gsonProvider,
      e_2 urlBuilderProvider, e_2 buildInfoProvider) {
    return new FebBoxApiCallLogger_Factory(gsonProvider, urlBuilderProvider, buildInfoProvider);
  }

  /**
   * Direct construction; no argument checks.
   */
  public static FebBoxApiCallLogger newInstance(Gson gson, FebBoxUrlBuilder urlBuilder,
      FebBoxBuildInfo buildInfo) {
    return new FebBoxApiCallLogger(gson, urlBuilder, buildInfo);
  }
}
