/*
 * Dagger factory that builds TestSpeedLocationPortImpl from a single Context provider; create
 * stores the provider, and each get resolves it and calls the constructor through newInstance.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TestSpeedLocationPortImpl_Factory implements Factory<TestSpeedLocationPortImpl> {
  private final Provider<Context> appContextProvider;

  private TestSpeedLocationPortImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public TestSpeedLocationPortImpl get() {
    // A new port is made on every call, and the context is looked up again each time rather than
    // held by the factory.
    return newInstance(appContextProvider.get());
  }

  public static TestSpeedLocationPortImpl_Factory create(Provider<Context> appContextProvider) {
    return new TestSpeedLocationPortImpl_Factory(appContextProvider);
  }

  public static TestSpeedLocationPortImpl newInstance(Context appContext) {
    return new TestSpeedLocationPortImpl(appContext);
  }
}
