/*
 * Builds TestSpeedViewModel instances for Dagger. create wraps a provider of the store, and each
 * get call pulls a store from that provider and hands it to newInstance, which constructs a new
 * view model every time.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestSpeedViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private TestSpeedViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public TestSpeedViewModel get() {
    // The provider is untyped, so its result is cast to TestSpeedStore here. A provider of any
    // other type fails with ClassCastException on the first get.
    return newInstance((TestSpeedStore) storeProvider.get());
  }

  public static TestSpeedViewModel_Factory create(Provider storeProvider) {
    return new TestSpeedViewModel_Factory(storeProvider);
  }

  public static TestSpeedViewModel newInstance(TestSpeedStore store) {
    return new TestSpeedViewModel(store);
  }
}
