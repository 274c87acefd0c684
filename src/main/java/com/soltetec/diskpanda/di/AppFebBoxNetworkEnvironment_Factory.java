/*
 * Assembles an AppFebBoxNetworkEnvironment from four dependencies: the Android Context,
 * FebBoxLegacyEndpoints, UserProfileStateHolder and DeviceLocaleTagProvider. create() stores the
 * four providers, and get() resolves each one and passes them through newInstance() to the
 * constructor. Each get() call makes a new object, because newInstance() always uses new.
 */
package com.soltetec.diskpanda.di;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder;
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebBoxNetworkEnvironment_Factory implements Factory {
  /**
   * Each field is held as a raw Provider and cast only in get(), so its type is checked when the
   * value is looked up.
   */
  private final Provider appContextProvider;

  private final Provider legacyEndpointsProvider;

  private final Provider userProfileStateHolderProvider;

  private final Provider deviceLocaleTagProvider;

  private AppFebBoxNetworkEnvironment_Factory(Provider appContextProvider,
      Provider legacyEndpointsProvider,
      Provider userProfileStateHolderProvider,
      Provider deviceLocaleTagProvider) {
    this.appContextProvider = appContextProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
    this.userProfileStateHolderProvider = userProfileStateHolderProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
  }

  @Override
  public AppFebBoxNetworkEnvironment get() {
    // Providers are read left to right in constructor order, and each get() resolves all four
    // again, so this class caches nothing.
    return newInstance((Context) appContextProvider.get(), (FebBoxLegacyEndpoints) legacyEndpointsProvider.get(), (UserProfileStateHolder) userProfileStateHolderProvider.get(), (DeviceLocaleTagProvider) deviceLocaleTagProvider.get());
  }

  /**
   * All four parameters share the raw Provider type, so swapping two arguments still compiles and
   * only fails as a ClassCastException when get() runs.
   */
  public static AppFebBoxNetworkEnvironment_Factory create(
      Provider appContextProvider,
      Provider legacyEndpointsProvider,
      Provider userProfileStateHolderProvider,
      Provider deviceLocaleTagProvider) {
    return new AppFebBoxNetworkEnvironment_Factory(appContextProvider, legacyEndpointsProvider, userProfileStateHolderProvider, deviceLocaleTagProvider);
  }

  public static AppFebBoxNetworkEnvironment newInstance(Context appContext,
      FebBoxLegacyEndpoints legacyEndpoints, UserProfileStateHolder userProfileStateHolder,
      DeviceLocaleTagProvider deviceLocaleTagProvider) {
    return new AppFebBoxNetworkEnvironment(appContext, legacyEndpoints, userProfileStateHolder, deviceLocaleTagProvider);
  }
}
