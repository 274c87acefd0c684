/*
 * Produces AppLoginSplashRemoteConfigHostPort objects for Dagger from six dependency providers: a
 * legacy endpoint registry port, an API client reset port, an open subtitle agent host port, an
 * online config store, legacy endpoints, and a device misc preferences repository. create stores
 * the providers in the fields. Each get() reads one value from every provider in that fixed order
 * and passes them to newInstance, and newInstance calls the constructor in the same order. The
 * host port receives whatever implementation the dependency graph binds to each provider.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.data.settings.repository.DeviceMiscPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashApiClientResetPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashLegacyEndpointRegistryPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashOpenSubtitleAgentHostPort;

public final class AppLoginSplashRemoteConfigHostPort_Factory implements dagger.internal.Factory {
  /**
   * All six fields are raw Provider values, so their element types are checked only by the casts
   * in get().
   */
  private final dagger.internal.Provider legacyEndpointRegistryProvider;

  private final dagger.internal.Provider apiClientResetPortProvider;

  private final dagger.internal.Provider openSubtitleAgentHostPortProvider;

  private final dagger.internal.Provider onlineConfigStoreProvider;

  private final dagger.internal.Provider legacyEndpointsProvider;

  private final dagger.internal.Provider deviceMiscPreferencesRepositoryProvider;

  /**
   * The constructor's parameter order is the contract with create and get(): each position must
   * carry the provider for the matching newInstance argument. Because every parameter has the same
   * raw type, a swap compiles without error.
   */
  private AppLoginSplashRemoteConfigHostPort_Factory(
      dagger.internal.Provider legacyEndpointRegistryProvider,
      dagger.internal.Provider apiClientResetPortProvider,
      dagger.internal.Provider openSubtitleAgentHostPortProvider,
      dagger.internal.Provider onlineConfigStoreProvider,
      dagger.internal.Provider legacyEndpointsProvider,
      dagger.internal.Provider deviceMiscPreferencesRepositoryProvider) {
    this.legacyEndpointRegistryProvider = legacyEndpointRegistryProvider;
    this.apiClientResetPortProvider = apiClientResetPortProvider;
    this.openSubtitleAgentHostPortProvider = openSubtitleAgentHostPortProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
    this.deviceMiscPreferencesRepositoryProvider = deviceMiscPreferencesRepositoryProvider;
  }

  @Override
  public AppLoginSplashRemoteConfigHostPort get() {
    // Providers are queried left to right, so the legacy endpoint registry port is obtained first
    // and the device preferences repository last. A provider that throws stops construction before
    // the host port exists.
    return newInstance((LoginSplashLegacyEndpointRegistryPort) legacyEndpointRegistryProvider.get(), (LoginSplashApiClientResetPort) apiClientResetPortProvider.get(), (LoginSplashOpenSubtitleAgentHostPort) openSubtitleAgentHostPortProvider.get(), (OnlineConfigStore) onlineConfigStoreProvider.get(), (FebBoxLegacyEndpoints) legacyEndpointsProvider.get(), (DeviceMiscPreferencesRepository) deviceMiscPreferencesRepositoryProvider.get());
  }

  public static AppLoginSplashRemoteConfigHostPort_Factory create(
      dagger.internal.Provider legacyEndpointRegistryProvider,
      dagger.internal.Provider apiClientResetPortProvider,
      dagger.internal.Provider openSubtitleAgentHostPortProvider,
      dagger.internal.Provider onlineConfigStoreProvider,
      dagger.internal.Provider legacyEndpointsProvider,
      dagger.internal.Provider deviceMiscPreferencesRepositoryProvider) {
    return new AppLoginSplashRemoteConfigHostPort_Factory(legacyEndpointRegistryProvider, apiClientResetPortProvider, openSubtitleAgentHostPortProvider, onlineConfigStoreProvider, legacyEndpointsProvider, deviceMiscPreferencesRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all six dependencies, in the same order
   * as above.
   */
  public static AppLoginSplashRemoteConfigHostPort newInstance(
      LoginSplashLegacyEndpointRegistryPort legacyEndpointRegistryPort,
      LoginSplashApiClientResetPort apiClientResetPort,
      LoginSplashOpenSubtitleAgentHostPort openSubtitleAgentHostPort,
      OnlineConfigStore onlineConfigStore, FebBoxLegacyEndpoints legacyEndpoints,
      DeviceMiscPreferencesRepository deviceMiscPreferencesRepository) {
    return new AppLoginSplashRemoteConfigHostPort(legacyEndpointRegistryPort, apiClientResetPort, openSubtitleAgentHostPort, onlineConfigStore, legacyEndpoints, deviceMiscPreferencesRepository);
  }
}
