/*
 * Builds DeploymentChannelApplicator instances for Dagger from five providers: the deployment
 * channel repository, the app runtime state, the legacy endpoint registry, the OkHttp client
 * provider and the online config store. The providers are captured at create time. Each get
 * resolves all five in declaration order and hands them to newInstance, which constructs the
 * applicator with the same argument order. Because resolution happens on every get, the factory
 * holds no applicator itself, and the providers decide whether dependencies are shared.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.di.AppFebBoxLegacyEndpointRegistry;
import com.soltetec.diskpanda.di.AppFebBoxOkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeploymentChannelApplicator_Factory implements Factory {
  private final Provider deploymentChannelRepositoryProvider;

  private final Provider appRuntimeStateProvider;

  private final Provider legacyEndpointRegistryProvider;

  /**
   * Supplies an AppFebBoxOkHttpClientProvider, which is passed to the applicator as that object
   * itself, not as a client taken from it.
   */
  private final Provider okHttpClientProvider;

  private final Provider onlineConfigStoreProvider;

  private DeploymentChannelApplicator_Factory(
      Provider deploymentChannelRepositoryProvider,
      Provider appRuntimeStateProvider,
      Provider legacyEndpointRegistryProvider,
      Provider okHttpClientProvider,
      Provider onlineConfigStoreProvider) {
    this.deploymentChannelRepositoryProvider = deploymentChannelRepositoryProvider;
    this.appRuntimeStateProvider = appRuntimeStateProvider;
    this.legacyEndpointRegistryProvider = legacyEndpointRegistryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
  }

  @Override
  public DeploymentChannelApplicator get() {
    // The five casts must line up with the provider order in create. Swapping two Provider
    // arguments there still compiles, but fails here with ClassCastException.
    return newInstance((DeploymentChannelRepository) deploymentChannelRepositoryProvider.get(), (AppRuntimeState) appRuntimeStateProvider.get(), (AppFebBoxLegacyEndpointRegistry) legacyEndpointRegistryProvider.get(), (AppFebBoxOkHttpClientProvider) okHttpClientProvider.get(), (OnlineConfigStore) onlineConfigStoreProvider.get());
  }

  public static DeploymentChannelApplicator_Factory create(
      Provider deploymentChannelRepositoryProvider,
      Provider appRuntimeStateProvider,
      Provider legacyEndpointRegistryProvider,
      Provider okHttpClientProvider,
      Provider onlineConfigStoreProvider) {
    return new DeploymentChannelApplicator_Factory(deploymentChannelRepositoryProvider, appRuntimeStateProvider, legacyEndpointRegistryProvider, okHttpClientProvider, onlineConfigStoreProvider);
  }

  public static DeploymentChannelApplicator newInstance(
      DeploymentChannelRepository deploymentChannelRepository, AppRuntimeState appRuntimeState,
      AppFebBoxLegacyEndpointRegistry legacyEndpointRegistry,
      AppFebBoxOkHttpClientProvider okHttpClientProvider, OnlineConfigStore onlineConfigStore) {
    return new DeploymentChannelApplicator(deploymentChannelRepository, appRuntimeState, legacyEndpointRegistry, okHttpClientProvider, onlineConfigStore);
  }
}
