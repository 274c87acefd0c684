package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.di.AppFebBoxLegacyEndpointRegistry;
import com.soltetec.diskpanda.di.AppFebBoxOkHttpClientProvider;

import hq.e_2;

/**
 * Builds a DeploymentChannelApplicator from five providers; none is resolved until get, so
 * building this factory creates no repository, registry or HTTP client.
 */
public final class DeploymentChannelApplicator_Factory implements e_2 {
  private final e_2 deploymentChannelRepositoryProvider;

  /**
   * AppRuntimeState sits in this package, which is why it has no import.
   */
  private final e_2 appRuntimeStateProvider;

  private final e_2 legacyEndpointRegistryProvider;

  private final e_2 okHttpClientProvider;

  private final e_2 onlineConfigStoreProvider;

  private DeploymentChannelApplicator_Factory(
      e_2 deploymentChannelRepositoryProvider,
      e_2 appRuntimeStateProvider,
      e_2 legacyEndpointRegistryProvider,
      e_2 okHttpClientProvider,
      e_2 onlineConfigStoreProvider) {
    this.deploymentChannelRepositoryProvider = deploymentChannelRepositoryProvider;
    this.appRuntimeStateProvider = appRuntimeStateProvider;
    this.legacyEndpointRegistryProvider = legacyEndpointRegistryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
  }

  @Override
  public DeploymentChannelApplicator get() {
    // Resolves all five providers on every call, in constructor order; a wrong binding shows up
    // only here as a ClassCastException.
    return newInstance((DeploymentChannelRepository) deploymentChannelRepositoryProvider.get(), (AppRuntimeState) appRuntimeStateProvider.get(), (AppFebBoxLegacyEndpointRegistry) legacyEndpointRegistryProvider.get(), (AppFebBoxOkHttpClientProvider) okHttpClientProvider.get(), (OnlineConfigStore) onlineConfigStoreProvider.get());
  }

  public static DeploymentChannelApplicator_Factory create(
      e_2 deploymentChannelRepositoryProvider,
      e_2 appRuntimeStateProvider,
      e_2 legacyEndpointRegistryProvider,
      e_2 okHttpClientProvider,
      e_2 onlineConfigStoreProvider) {
    return new DeploymentChannelApplicator_Factory(deploymentChannelRepositoryProvider, appRuntimeStateProvider, legacyEndpointRegistryProvider, okHttpClientProvider, onlineConfigStoreProvider);
  }

  /**
   * Argument order must follow the DeploymentChannelApplicator constructor, since the two settings
   * types and the FebBox types are told apart only by position in create.
   */
  public static DeploymentChannelApplicator newInstance(
      DeploymentChannelRepository deploymentChannelRepository, AppRuntimeState appRuntimeState,
      AppFebBoxLegacyEndpointRegistry legacyEndpointRegistry,
      AppFebBoxOkHttpClientProvider okHttpClientProvider, OnlineConfigStore onlineConfigStore) {
    return new DeploymentChannelApplicator(deploymentChannelRepository, appRuntimeState, legacyEndpointRegistry, okHttpClientProvider, onlineConfigStore);
  }
}
