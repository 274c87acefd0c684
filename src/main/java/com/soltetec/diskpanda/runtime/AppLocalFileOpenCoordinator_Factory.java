package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

/**
 * Builds AppLocalFileOpenCoordinator from a Context source and a toast port source. Both are read
 * again on each get().
 */
public final class AppLocalFileOpenCoordinator_Factory implements hq.e_2 {
  private final hq.e_2 contextProvider;

  private final hq.e_2 toastPlatformPortProvider;

  /**
   * The private constructor keeps creation behind create(). The argument order there must stay
   * context, then toast.
   */
  private AppLocalFileOpenCoordinator_Factory(hq.e_2 contextProvider,
      hq.e_2 toastPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public AppLocalFileOpenCoordinator get() {
    // Each cast throws ClassCastException on a wrong-typed source. No null check is done here, so
    // nulls pass through to the coordinator.
    return newInstance((Context) contextProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static AppLocalFileOpenCoordinator_Factory create(hq.e_2 contextProvider,
      hq.e_2 toastPlatformPortProvider) {
    return new AppLocalFileOpenCoordinator_Factory(contextProvider, toastPlatformPortProvider);
  }

  /**
   * Builds the coordinator directly from already-resolved dependencies.
   */
  public static AppLocalFileOpenCoordinator newInstance(Context context,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new AppLocalFileOpenCoordinator(context, toastPlatformPort);
  }
}
