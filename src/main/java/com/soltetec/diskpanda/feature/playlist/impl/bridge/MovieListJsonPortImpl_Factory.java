/*
 * Creates MovieListJsonPortImpl objects for Dagger, passing a Gson instance from its provider into
 * the constructor on every get().
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MovieListJsonPortImpl_Factory implements Factory {
  private final Provider gsonProvider;

  private MovieListJsonPortImpl_Factory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MovieListJsonPortImpl get() {
    // The raw provider result is cast to Gson; a differently bound type fails here with
    // ClassCastException.
    return newInstance((Gson) gsonProvider.get());
  }

  public static MovieListJsonPortImpl_Factory create(Provider gsonProvider) {
    return new MovieListJsonPortImpl_Factory(gsonProvider);
  }

  public static MovieListJsonPortImpl newInstance(Gson gson) {
    return new MovieListJsonPortImpl(gson);
  }
}
