package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Builds a MovieListJsonPortImpl around the Gson instance from the provider. The provider is asked
 * again on each get.
 */
public final class MovieListJsonPortImpl_Factory implements e_2 {
  private final e_2 gsonProvider;

  private MovieListJsonPortImpl_Factory(e_2 gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MovieListJsonPortImpl get() {
    return newInstance((Gson) gsonProvider.get());
  }

  public static MovieListJsonPortImpl_Factory create(e_2 gsonProvider) {
    return new MovieListJsonPortImpl_Factory(gsonProvider);
  }

  public static MovieListJsonPortImpl newInstance(Gson gson) {
    return new MovieListJsonPortImpl(gson);
  }
}
