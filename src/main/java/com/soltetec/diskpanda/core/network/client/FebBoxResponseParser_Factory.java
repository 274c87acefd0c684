/*
 * Builds FebBoxResponseParser instances for Dagger. create stores a Gson provider, and each get
 * call resolves it and passes the Gson to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxResponseParser_Factory implements Factory {
  private final Provider gsonProvider;

  private FebBoxResponseParser_Factory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxResponseParser get() {
    // A provider that yields something other than Gson makes this cast throw ClassCastException.
    return newInstance((Gson) gsonProvider.get());
  }

  public static FebBoxResponseParser_Factory create(Provider gsonProvider) {
    return new FebBoxResponseParser_Factory(gsonProvider);
  }

  public static FebBoxResponseParser newInstance(Gson gson) {
    return new FebBoxResponseParser(gson);
  }
}
