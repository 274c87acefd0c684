/*
 * Builds FebBoxUrlBuilder instances for Dagger. create stores a network environment provider and a
 * Gson provider, and each get call resolves both and passes them to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxUrlBuilder_Factory implements Factory {
  private final Provider environmentProvider;

  private final Provider gsonProvider;

  private FebBoxUrlBuilder_Factory(Provider environmentProvider,
      Provider gsonProvider) {
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FebBoxUrlBuilder get() {
    // The environment is resolved before Gson, matching the constructor's argument order; either
    // cast throws ClassCastException on a wrong type.
    return newInstance((FebBoxNetworkEnvironment) environmentProvider.get(), (Gson) gsonProvider.get());
  }

  public static FebBoxUrlBuilder_Factory create(Provider environmentProvider,
      Provider gsonProvider) {
    return new FebBoxUrlBuilder_Factory(environmentProvider, gsonProvider);
  }

  public static FebBoxUrlBuilder newInstance(FebBoxNetworkEnvironment environment, Gson gson) {
    return new FebBoxUrlBuilder(environment, gson);
  }
}
