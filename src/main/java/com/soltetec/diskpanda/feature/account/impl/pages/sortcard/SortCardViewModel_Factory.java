/*
 * Dagger factory for SortCardViewModel. create stores the store provider, and every get pulls a
 * SortCardStore from it and builds a new view model through newInstance, so this factory never
 * reuses an instance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

import com.soltetec.diskpanda.feature.account.api.bridge.SortCardStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SortCardViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private SortCardViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SortCardViewModel get() {
    // A provider that returns anything other than a SortCardStore fails at this cast with
    // ClassCastException.
    return newInstance((SortCardStore) storeProvider.get());
  }

  public static SortCardViewModel_Factory create(Provider storeProvider) {
    return new SortCardViewModel_Factory(storeProvider);
  }

  public static SortCardViewModel newInstance(SortCardStore store) {
    return new SortCardViewModel(store);
  }
}
