/*
 * Supplies MovieListCoverFilePortImpl objects for Dagger: get() fetches the Android Context from
 * its provider and passes it to the impl constructor, building a new impl on each call.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MovieListCoverFilePortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private MovieListCoverFilePortImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MovieListCoverFilePortImpl get() {
    // The cast fails with ClassCastException if the provider yields anything other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static MovieListCoverFilePortImpl_Factory create(Provider contextProvider) {
    return new MovieListCoverFilePortImpl_Factory(contextProvider);
  }

  public static MovieListCoverFilePortImpl newInstance(Context context) {
    return new MovieListCoverFilePortImpl(context);
  }
}
