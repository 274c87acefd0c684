package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import hq.e_2;

/**
 * Builds an ExternalFileShareCoordinator from a context and a toast port, both resolved again on
 * each get.
 */
public final class ExternalFileShareCoordinator_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 toastPlatformPortProvider;

  private ExternalFileShareCoordinator_Factory(e_2 contextProvider,
      e_2 toastPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public ExternalFileShareCoordinator get() {
    // Context is resolved before the toast port; a wrongly typed binding throws ClassCastException
    // here.
    return newInstance((Context) contextProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static ExternalFileShareCoordinator_Factory create(e_2 contextProvider,
      e_2 toastPlatformPortProvider) {
    return new ExternalFileShareCoordinator_Factory(contextProvider, toastPlatformPortProvider);
  }

  public static ExternalFileShareCoordinator newInstance(Context context,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new ExternalFileShareCoordinator(context, toastPlatformPort);
  }
}
