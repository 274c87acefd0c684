package com.soltetec.diskpanda.feature.settings.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;

import di.InstanceProvider;

/**
 * Builds a SettingTabNavPlatformPortImpl from a Context, a DeploymentEnvironmentReader, and the
 * download preferences repository.
 */
public final class SettingTabNavPlatformPortImpl_Factory implements InstanceProvider {
  private final InstanceProvider contextProvider;

  private final InstanceProvider deploymentEnvironmentReaderProvider;

  private final InstanceProvider downloadPreferencesRepositoryProvider;

  private SettingTabNavPlatformPortImpl_Factory(InstanceProvider contextProvider,
      InstanceProvider deploymentEnvironmentReaderProvider,
      InstanceProvider downloadPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  @Override
  public SettingTabNavPlatformPortImpl get() {
    // Each call resolves context, environment reader and repository in that order, and returns a
    // new port instance.
    return newInstance((Context) contextProvider.get(),
        (DeploymentEnvironmentReader) deploymentEnvironmentReaderProvider.get(),
        (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  /**
   * The three providers share the InstanceProvider type, so their order must match the
   * constructor. A mismatch surfaces only at the casts in get.
   */
  public static SettingTabNavPlatformPortImpl_Factory create(InstanceProvider contextProvider,
      InstanceProvider deploymentEnvironmentReaderProvider,
      InstanceProvider downloadPreferencesRepositoryProvider) {
    return new SettingTabNavPlatformPortImpl_Factory(contextProvider, deploymentEnvironmentReaderProvider, downloadPreferencesRepositoryProvider);
  }

  public static SettingTabNavPlatformPortImpl newInstance(Context context,
      DeploymentEnvironmentReader deploymentEnvironmentReader,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    return new SettingTabNavPlatformPortImpl(context, deploymentEnvironmentReader, downloadPreferencesRepository);
  }
}
