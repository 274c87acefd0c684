/*
 * Dagger factory for TestSpeedRuntimePortImpl, which depends on a NetworkGroupIdStore plus the
 * cache and location ports. create holds three providers. Each get resolves them in the order
 * store, cache, location and passes them to newInstance, which calls the constructor. The cache
 * and location ports are requested through their api interfaces, so the implementations bound to
 * those interfaces reach the runtime port.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedCachePort;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedLocationPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestSpeedRuntimePortImpl_Factory implements Factory<TestSpeedRuntimePortImpl> {
  private final Provider<NetworkGroupIdStore> networkGroupIdStoreProvider;

  /**
   * Typed by the api interface, not an impl class, so the binding chosen for this port decides
   * what gets injected.
   */
  private final Provider<TestSpeedCachePort> testSpeedCachePortProvider;

  /**
   * Also typed by its api interface, so the location implementation comes from the binding, not
   * from this factory.
   */
  private final Provider<TestSpeedLocationPort> testSpeedLocationPortProvider;

  private TestSpeedRuntimePortImpl_Factory(Provider<NetworkGroupIdStore> networkGroupIdStoreProvider,
      Provider<TestSpeedCachePort> testSpeedCachePortProvider,
      Provider<TestSpeedLocationPort> testSpeedLocationPortProvider) {
    this.networkGroupIdStoreProvider = networkGroupIdStoreProvider;
    this.testSpeedCachePortProvider = testSpeedCachePortProvider;
    this.testSpeedLocationPortProvider = testSpeedLocationPortProvider;
  }

  @Override
  public TestSpeedRuntimePortImpl get() {
    // Each call builds a new runtime port; whether the cache or location port is shared depends on
    // how those providers scope them.
    return newInstance(networkGroupIdStoreProvider.get(), testSpeedCachePortProvider.get(), testSpeedLocationPortProvider.get());
  }

  public static TestSpeedRuntimePortImpl_Factory create(
      Provider<NetworkGroupIdStore> networkGroupIdStoreProvider,
      Provider<TestSpeedCachePort> testSpeedCachePortProvider,
      Provider<TestSpeedLocationPort> testSpeedLocationPortProvider) {
    return new TestSpeedRuntimePortImpl_Factory(networkGroupIdStoreProvider, testSpeedCachePortProvider, testSpeedLocationPortProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies.
   */
  public static TestSpeedRuntimePortImpl newInstance(NetworkGroupIdStore networkGroupIdStore,
      TestSpeedCachePort testSpeedCachePort, TestSpeedLocationPort testSpeedLocationPort) {
    return new TestSpeedRuntimePortImpl(networkGroupIdStore, testSpeedCachePort, testSpeedLocationPort);
  }
}
