package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Builds the response parser around Gson, resolved on each get.
 */
public final class FebBoxResponseParser_Factory implements e_2 {
  private final e_2 gsonProvider;

  private FebBoxResponseParser_Factory(e_2 gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxResponseParser get() {
    return newInstance((Gson) gsonProvider.get());
  }

  public static FebBoxResponseParser_Factory create(e_2 gsonProvider) {
    return new FebBoxResponseParser_Factory(gsonProvider);
  }

  public static FebBoxResponseParser newInstance(Gson gson) {
    return new FebBoxResponseParser(gson);
  }
}
