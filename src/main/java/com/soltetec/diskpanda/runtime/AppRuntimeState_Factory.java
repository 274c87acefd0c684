/*
 * Creates AppRuntimeState objects from a Context, a DeploymentChannelRepository, an app setting
 * preferences data source and a provider for the deployment channel applicator. create() stores
 * all four providers. get() resolves three of them at once but forwards the applicator provider
 * itself, and newInstance() passes everything to the constructor.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository;
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

public final class AppRuntimeState_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider deploymentChannelRepositoryProvider;

  /**
   * Unlike the other fields, this provider is never resolved by the factory and is passed on as it
   * is.
   */
  private final dagger.internal.Provider deploymentChannelApplicatorProvider;

  private final dagger.internal.Provider appSettingPreferencesDataSourceProvider;

  private AppRuntimeState_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider deploymentChannelRepositoryProvider,
      dagger.internal.Provider deploymentChannelApplicatorProvider,
      dagger.internal.Provider appSettingPreferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.deploymentChannelRepositoryProvider = deploymentChannelRepositoryProvider;
    this.deploymentChannelApplicatorProvider = deploymentChannelApplicatorProvider;
    this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
  }

  /**
   * Building the state never asks for an applicator, so constructing AppRuntimeState does not need
   * one to exist yet. Each call returns a new state object.
   */
  @Override
  public AppRuntimeState get() {
    // The applicator is handed over as its provider, resolved later by AppRuntimeState
    return newInstance((Context) contextProvider.get(), (DeploymentChannelRepository) deploymentChannelRepositoryProvider.get(), deploymentChannelApplicatorProvider, (AppSettingPreferencesDataSource) appSettingPreferencesDataSourceProvider.get());
  }

  public static AppRuntimeState_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider deploymentChannelRepositoryProvider,
      dagger.internal.Provider deploymentChannelApplicatorProvider,
      dagger.internal.Provider appSettingPreferencesDataSourceProvider) {
    return new AppRuntimeState_Factory(contextProvider, deploymentChannelRepositoryProvider, deploymentChannelApplicatorProvider, appSettingPreferencesDataSourceProvider);
  }

  /**
   * The third parameter takes a javax.inject.Provider, and passing the dagger.internal.Provider
   * field compiles, so that type must extend javax.inject.Provider. Callers with a ready
   * applicator have to wrap it in a provider to use this method.
   */
  public static AppRuntimeState newInstance(Context context,
      DeploymentChannelRepository deploymentChannelRepository,
      javax.inject.Provider deploymentChannelApplicatorFactory,
      AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
    return new AppRuntimeState(context, deploymentChannelRepository, deploymentChannelApplicatorFactory, appSettingPreferencesDataSource);
  }
}
