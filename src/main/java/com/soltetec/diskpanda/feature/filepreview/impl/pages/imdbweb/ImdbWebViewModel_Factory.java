/*
 * Builds ImdbWebViewModel instances for Dagger. create wraps a store provider. Each get call asks
 * that provider for a store and passes it to newInstance, which runs the view model's constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbWebViewModel_Factory implements Factory<ImdbWebViewModel> {
  private final Provider<ImdbWebStore> storeProvider;

  private ImdbWebViewModel_Factory(Provider<ImdbWebStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ImdbWebViewModel get() {
    // The provider is queried on every call, so whether view models share a store depends on how
    // that provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static ImdbWebViewModel_Factory create(Provider<ImdbWebStore> storeProvider) {
    return new ImdbWebViewModel_Factory(storeProvider);
  }

  public static ImdbWebViewModel newInstance(ImdbWebStore store) {
    return new ImdbWebViewModel(store);
  }
}
