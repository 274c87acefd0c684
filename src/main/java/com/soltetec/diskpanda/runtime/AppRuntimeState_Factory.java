package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository;
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

/**
 * Factory for AppRuntimeState. Three dependencies are resolved at build time, and the applicator
 * provider is passed through unresolved.
 */
public final class AppRuntimeState_Factory implements hq.e_2 {
  private final hq.e_2 contextProvider;

  private final hq.e_2 deploymentChannelRepositoryProvider;

  private final hq.e_2 deploymentChannelApplicatorProvider;

  private final hq.e_2 appSettingPreferencesDataSourceProvider;

  private AppRuntimeState_Factory(hq.e_2 contextProvider,
      hq.e_2 deploymentChannelRepositoryProvider,
      hq.e_2 deploymentChannelApplicatorProvider,
      hq.e_2 appSettingPreferencesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.deploymentChannelRepositoryProvider = deploymentChannelRepositoryProvider;
    this.deploymentChannelApplicatorProvider = deploymentChannelApplicatorProvider;
    this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
  }

  @Override
  public AppRuntimeState get() {
    // The applicator is handed over as its provider, resolved later by AppRuntimeState
    return newInstance((Context) contextProvider.get(), (DeploymentChannelRepository) deploymentChannelRepositoryProvider.get(), deploymentChannelApplicatorProvider, (AppSettingPreferencesDataSource) appSettingPreferencesDataSourceProvider.get());
  }

  public static AppRuntimeState_Factory create(hq.e_2 contextProvider,
      hq.e_2 deploymentChannelRepositoryProvider,
      hq.e_2 deploymentChannelApplicatorProvider,
      hq.e_2 appSettingPreferencesDataSourceProvider) {
    return new AppRuntimeState_Factory(contextProvider, deploymentChannelRepositoryProvider, deploymentChannelApplicatorProvider, appSettingPreferencesDataSourceProvider);
  }

  /**
   * The third parameter takes a provider type rather than the applicator, so callers of
   * newInstance must also supply a provider.
   */
  public static AppRuntimeState newInstance(Context context,
      DeploymentChannelRepository deploymentChannelRepository,
      yq.a_2 deploymentChannelApplicatorFactory,
      AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
    return new AppRuntimeState(context, deploymentChannelRepository, deploymentChannelApplicatorFactory, appSettingPreferencesDataSource);
  }
}
