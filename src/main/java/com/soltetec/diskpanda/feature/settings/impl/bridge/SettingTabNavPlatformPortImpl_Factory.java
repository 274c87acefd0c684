/*
 * Creates SettingTabNavPlatformPortImpl objects from a Context, a DeploymentEnvironmentReader and
 * the download preferences repository. create wraps the three providers, and get resolves them in
 * that order on every call, casts the raw results, and passes them to newInstance for
 * construction. The resulting port is the first dependency of SettingTabNavBindingsAssembler, as
 * that factory shows.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingTabNavPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider deploymentEnvironmentReaderProvider;

  private final Provider downloadPreferencesRepositoryProvider;

  private SettingTabNavPlatformPortImpl_Factory(Provider contextProvider,
      Provider deploymentEnvironmentReaderProvider,
      Provider downloadPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  @Override
  public SettingTabNavPlatformPortImpl get() {
    // A new port is made per call; the Context and repository it receives are whatever their
    // providers return, whether shared or not.
    return newInstance((Context) contextProvider.get(),
        (DeploymentEnvironmentReader) deploymentEnvironmentReaderProvider.get(),
        (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  public static SettingTabNavPlatformPortImpl_Factory create(Provider contextProvider,
      Provider deploymentEnvironmentReaderProvider,
      Provider downloadPreferencesRepositoryProvider) {
    return new SettingTabNavPlatformPortImpl_Factory(contextProvider, deploymentEnvironmentReaderProvider, downloadPreferencesRepositoryProvider);
  }

  /**
   * Callers that already hold the three objects can call this directly; it does nothing but run
   * the constructor.
   */
  public static SettingTabNavPlatformPortImpl newInstance(Context context,
      DeploymentEnvironmentReader deploymentEnvironmentReader,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    return new SettingTabNavPlatformPortImpl(context, deploymentEnvironmentReader, downloadPreferencesRepository);
  }
}
