package com.soltetec.diskpanda.runtime;

import android.content.Context;

/**
 * Builds AppMainTabFileActionStackFileInteropHostPort from an app Context source and an
 * ExternalFileShareCoordinator source. ExternalFileShareCoordinator resolves from this same
 * package, since it is not imported.
 */
public final class AppMainTabFileActionStackFileInteropHostPort_Factory implements hq.e_2 {
  private final hq.e_2 appContextProvider;

  private final hq.e_2 externalFileShareCoordinatorProvider;

  /**
   * Both sources share one declared type, so argument order is checked only at runtime, by the
   * casts in get().
   */
  private AppMainTabFileActionStackFileInteropHostPort_Factory(
      hq.e_2 appContextProvider,
      hq.e_2 externalFileShareCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.externalFileShareCoordinatorProvider = externalFileShareCoordinatorProvider;
  }

  @Override
  public AppMainTabFileActionStackFileInteropHostPort get() {
    // Context is read first, then the share coordinator. A mismatched source throws
    // ClassCastException.
    return newInstance((Context) appContextProvider.get(), (ExternalFileShareCoordinator) externalFileShareCoordinatorProvider.get());
  }

  public static AppMainTabFileActionStackFileInteropHostPort_Factory create(
      hq.e_2 appContextProvider,
      hq.e_2 externalFileShareCoordinatorProvider) {
    return new AppMainTabFileActionStackFileInteropHostPort_Factory(appContextProvider, externalFileShareCoordinatorProvider);
  }

  /**
   * Direct construction when both dependencies are already resolved.
   */
  public static AppMainTabFileActionStackFileInteropHostPort newInstance(Context appContext,
      ExternalFileShareCoordinator externalFileShareCoordinator) {
    return new AppMainTabFileActionStackFileInteropHostPort(appContext, externalFileShareCoordinator);
  }
}
