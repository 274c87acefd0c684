/*
 * Dagger factory that builds the movie-screen view model from an ImdbBindDetailStore taken from
 * its provider. create wraps a provider and get resolves it. newInstance does the construction, so
 * both paths share one constructor call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindMovieNativeViewModel_Factory implements Factory<ImdbBindMovieNativeViewModel> {
  private final Provider<ImdbBindDetailStore> storeProvider;

  private ImdbBindMovieNativeViewModel_Factory(Provider<ImdbBindDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ImdbBindMovieNativeViewModel get() {
    // Asks the provider for a store on every call, so each get yields a new view model. Whether
    // the store itself is shared depends on how the store is bound.
    return newInstance(storeProvider.get());
  }

  public static ImdbBindMovieNativeViewModel_Factory create(
      Provider<ImdbBindDetailStore> storeProvider) {
    return new ImdbBindMovieNativeViewModel_Factory(storeProvider);
  }

  public static ImdbBindMovieNativeViewModel newInstance(ImdbBindDetailStore store) {
    return new ImdbBindMovieNativeViewModel(store);
  }
}
