/*
 * Builds a SubCoverViewModel by taking a SubCoverStore from the held provider on each get call and
 * handing it to the constructor. create wraps a provider, and newInstance builds from a store the
 * caller already has.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover;

import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubCoverViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private SubCoverViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SubCoverViewModel get() {
    // The provider is untyped, so its result is cast here, and a value of any other type throws
    // ClassCastException.
    return newInstance((SubCoverStore) storeProvider.get());
  }

  public static SubCoverViewModel_Factory create(Provider storeProvider) {
    return new SubCoverViewModel_Factory(storeProvider);
  }

  /**
   * Skips the provider entirely and is used by get after the store has been fetched.
   */
  public static SubCoverViewModel newInstance(SubCoverStore store) {
    return new SubCoverViewModel(store);
  }
}
