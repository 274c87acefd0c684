/*
 * Creates AppLocalFileOpenCoordinator objects for Dagger from a Context provider and a file-select
 * toast port provider. create stores both providers. Each get() takes one value from each
 * provider, casts it, and passes the two values in that order to newInstance, which builds a new
 * coordinator.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

public final class AppLocalFileOpenCoordinator_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider toastPlatformPortProvider;

  private AppLocalFileOpenCoordinator_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider toastPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public AppLocalFileOpenCoordinator get() {
    // A provider bound to a different type makes this cast fail with a ClassCastException at the
    // first get() call, not at create.
    return newInstance((Context) contextProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static AppLocalFileOpenCoordinator_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider toastPlatformPortProvider) {
    return new AppLocalFileOpenCoordinator_Factory(contextProvider, toastPlatformPortProvider);
  }

  public static AppLocalFileOpenCoordinator newInstance(Context context,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new AppLocalFileOpenCoordinator(context, toastPlatformPort);
  }
}
