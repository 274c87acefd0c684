/*
 * Creates AppMainTabFileActionStackFileInteropHostPort objects for Dagger from a Context provider,
 * held as appContextProvider, and an ExternalFileShareCoordinator provider. create stores both
 * providers, and get() reads one value from each and forwards them to newInstance. newInstance
 * constructs the host port with the context first and the coordinator second.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

public final class AppMainTabFileActionStackFileInteropHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider externalFileShareCoordinatorProvider;

  private AppMainTabFileActionStackFileInteropHostPort_Factory(
      dagger.internal.Provider appContextProvider,
      dagger.internal.Provider externalFileShareCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.externalFileShareCoordinatorProvider = externalFileShareCoordinatorProvider;
  }

  @Override
  public AppMainTabFileActionStackFileInteropHostPort get() {
    // Each call pulls a value from both providers; whether those values are shared objects depends
    // on how the graph binds them, not on this factory.
    return newInstance((Context) appContextProvider.get(), (ExternalFileShareCoordinator) externalFileShareCoordinatorProvider.get());
  }

  public static AppMainTabFileActionStackFileInteropHostPort_Factory create(
      dagger.internal.Provider appContextProvider,
      dagger.internal.Provider externalFileShareCoordinatorProvider) {
    return new AppMainTabFileActionStackFileInteropHostPort_Factory(appContextProvider, externalFileShareCoordinatorProvider);
  }

  public static AppMainTabFileActionStackFileInteropHostPort newInstance(Context appContext,
      ExternalFileShareCoordinator externalFileShareCoordinator) {
    return new AppMainTabFileActionStackFileInteropHostPort(appContext, externalFileShareCoordinator);
  }
}
