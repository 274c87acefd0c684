/*
 * Builds ChooseMovieListCoverRuntimePortImpl from an injected Context. Each get reads the context
 * provider and passes its value to newInstance, which calls the constructor; newInstance also
 * serves callers that already hold a Context.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMovieListCoverRuntimePortImpl_Factory implements Factory<ChooseMovieListCoverRuntimePortImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Private; obtain factories through create.
   */
  private ChooseMovieListCoverRuntimePortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseMovieListCoverRuntimePortImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ChooseMovieListCoverRuntimePortImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ChooseMovieListCoverRuntimePortImpl_Factory(contextProvider);
  }

  public static ChooseMovieListCoverRuntimePortImpl newInstance(Context context) {
    return new ChooseMovieListCoverRuntimePortImpl(context);
  }
}
