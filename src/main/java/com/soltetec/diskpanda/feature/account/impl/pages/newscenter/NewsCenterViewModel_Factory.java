/*
 * Builds NewsCenterViewModel instances for Dagger. create wraps a store provider, and each get
 * fetches a store from it and passes that store to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter;

import com.soltetec.diskpanda.feature.account.api.bridge.NewsCenterStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsCenterViewModel_Factory implements Factory<NewsCenterViewModel> {
  private final Provider<NewsCenterStore> storeProvider;

  private NewsCenterViewModel_Factory(Provider<NewsCenterStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public NewsCenterViewModel get() {
    // The provider is asked again on every get, so store sharing depends on its binding.
    return newInstance(storeProvider.get());
  }

  public static NewsCenterViewModel_Factory create(Provider<NewsCenterStore> storeProvider) {
    return new NewsCenterViewModel_Factory(storeProvider);
  }

  public static NewsCenterViewModel newInstance(NewsCenterStore store) {
    return new NewsCenterViewModel(store);
  }
}
