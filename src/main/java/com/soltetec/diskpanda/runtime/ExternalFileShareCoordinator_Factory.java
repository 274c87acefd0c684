/*
 * Builds ExternalFileShareCoordinator instances for Dagger from a Context provider and a toast
 * platform port provider. get resolves both in that order, and newInstance passes them to the
 * coordinator's constructor.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalFileShareCoordinator_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider toastPlatformPortProvider;

  private ExternalFileShareCoordinator_Factory(Provider contextProvider,
      Provider toastPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public ExternalFileShareCoordinator get() {
    // Both providers are queried on every call, so two coordinators get the same context or port
    // only if the providers return shared instances.
    return newInstance((Context) contextProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static ExternalFileShareCoordinator_Factory create(Provider contextProvider,
      Provider toastPlatformPortProvider) {
    return new ExternalFileShareCoordinator_Factory(contextProvider, toastPlatformPortProvider);
  }

  public static ExternalFileShareCoordinator newInstance(Context context,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new ExternalFileShareCoordinator(context, toastPlatformPort);
  }
}
