/*
 * Dagger factory for TestSpeedStoreImpl, which combines an app Context, a SpeedTestRepository and
 * a TestSpeedRuntimePort. create keeps the three providers. get resolves them in that order and
 * calls newInstance, which invokes the constructor. The runtime port arrives through its api
 * interface, so the store uses whatever implementation the graph binds to TestSpeedRuntimePort.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.speedtest.repository.SpeedTestRepository;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedRuntimePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestSpeedStoreImpl_Factory implements Factory<TestSpeedStoreImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<SpeedTestRepository> speedTestRepositoryProvider;

  /**
   * Provider for the runtime port interface; nothing in this factory fixes which implementation it
   * yields.
   */
  private final Provider<TestSpeedRuntimePort> testSpeedRuntimePortProvider;

  private TestSpeedStoreImpl_Factory(Provider<Context> appContextProvider,
      Provider<SpeedTestRepository> speedTestRepositoryProvider,
      Provider<TestSpeedRuntimePort> testSpeedRuntimePortProvider) {
    this.appContextProvider = appContextProvider;
    this.speedTestRepositoryProvider = speedTestRepositoryProvider;
    this.testSpeedRuntimePortProvider = testSpeedRuntimePortProvider;
  }

  @Override
  public TestSpeedStoreImpl get() {
    // Every call resolves all three providers and returns a new store; the factory itself caches
    // nothing.
    return newInstance(appContextProvider.get(), speedTestRepositoryProvider.get(), testSpeedRuntimePortProvider.get());
  }

  public static TestSpeedStoreImpl_Factory create(Provider<Context> appContextProvider,
      Provider<SpeedTestRepository> speedTestRepositoryProvider,
      Provider<TestSpeedRuntimePort> testSpeedRuntimePortProvider) {
    return new TestSpeedStoreImpl_Factory(appContextProvider, speedTestRepositoryProvider, testSpeedRuntimePortProvider);
  }

  /**
   * Static builder for callers that hold the context, repository and runtime port directly.
   */
  public static TestSpeedStoreImpl newInstance(Context appContext,
      SpeedTestRepository speedTestRepository, TestSpeedRuntimePort testSpeedRuntimePort) {
    return new TestSpeedStoreImpl(appContext, speedTestRepository, testSpeedRuntimePort);
  }
}
