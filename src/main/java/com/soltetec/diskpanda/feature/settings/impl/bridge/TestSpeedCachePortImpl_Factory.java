/*
 * Dagger factory for TestSpeedCachePortImpl, which needs only a Context; each get resolves the
 * context provider and constructs a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestSpeedCachePortImpl_Factory implements Factory<TestSpeedCachePortImpl> {
  private final Provider<Context> contextProvider;

  private TestSpeedCachePortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TestSpeedCachePortImpl get() {
    return newInstance(contextProvider.get());
  }

  public static TestSpeedCachePortImpl_Factory create(Provider<Context> contextProvider) {
    return new TestSpeedCachePortImpl_Factory(contextProvider);
  }

  /**
   * Builds the port from a Context the caller already has, skipping the provider.
   */
  public static TestSpeedCachePortImpl newInstance(Context context) {
    return new TestSpeedCachePortImpl(context);
  }
}
