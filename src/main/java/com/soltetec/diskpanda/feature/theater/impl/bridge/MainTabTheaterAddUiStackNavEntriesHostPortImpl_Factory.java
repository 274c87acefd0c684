/*
 * Builds MainTabTheaterAddUiStackNavEntriesHostPortImpl objects for Dagger around an Android
 * Context held behind a provider named for the application context. create wraps that provider.
 * get resolves the Context on each call, and newInstance passes it to the host port constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabTheaterAddUiStackNavEntriesHostPortImpl_Factory implements Factory<MainTabTheaterAddUiStackNavEntriesHostPortImpl> {
  /**
   * Which Context arrives here is decided by the provider given to create, not by this class.
   */
  private final Provider<Context> appContextProvider;

  private MainTabTheaterAddUiStackNavEntriesHostPortImpl_Factory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MainTabTheaterAddUiStackNavEntriesHostPortImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static MainTabTheaterAddUiStackNavEntriesHostPortImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new MainTabTheaterAddUiStackNavEntriesHostPortImpl_Factory(appContextProvider);
  }

  public static MainTabTheaterAddUiStackNavEntriesHostPortImpl newInstance(Context appContext) {
    return new MainTabTheaterAddUiStackNavEntriesHostPortImpl(appContext);
  }
}
