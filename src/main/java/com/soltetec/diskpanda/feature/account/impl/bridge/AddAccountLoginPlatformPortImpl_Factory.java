/*
 * Builds AddAccountLoginPlatformPortImpl objects, which draw on eight collaborators from core
 * data, core network, common runtime and login packages. They are an account session repository, a
 * user account registry, a profile refresher, an API session store, a session refresh coordinator,
 * a deployment environment reader, a push token store and a region switch host port. create()
 * keeps one provider per collaborator, get() resolves all eight per call, and newInstance calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore;
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry;
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;
import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort;

import dagger.internal.Factory;

public final class AddAccountLoginPlatformPortImpl_Factory implements Factory<AddAccountLoginPlatformPortImpl> {
  private final Factory<AccountSessionRepository> accountSessionRepositoryProvider;

  private final Factory<UserAccountRegistry> userAccountRegistryProvider;

  private final Factory<UserProfileRefresher> userProfileRefresherProvider;

  /**
   * The field names shorten the FebBox type names to apiSessionStore and
   * sessionRefreshCoordinator. The types, not the names, decide which bindings are looked up.
   */
  private final Factory<FebBoxApiSessionStore> apiSessionStoreProvider;

  private final Factory<FebBoxSessionRefreshCoordinator> sessionRefreshCoordinatorProvider;

  private final Factory<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider;

  private final Factory<PushTokenStore> pushTokenStoreProvider;

  /**
   * This is the only one of the eight taken from another feature's API; the other seven come from
   * core packages.
   */
  private final Factory<RegionSwitchHostPort> regionSwitchHostPortProvider;

  private AddAccountLoginPlatformPortImpl_Factory(
      Factory<AccountSessionRepository> accountSessionRepositoryProvider,
      Factory<UserAccountRegistry> userAccountRegistryProvider,
      Factory<UserProfileRefresher> userProfileRefresherProvider,
      Factory<FebBoxApiSessionStore> apiSessionStoreProvider,
      Factory<FebBoxSessionRefreshCoordinator> sessionRefreshCoordinatorProvider,
      Factory<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Factory<PushTokenStore> pushTokenStoreProvider,
      Factory<RegionSwitchHostPort> regionSwitchHostPortProvider) {
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.userAccountRegistryProvider = userAccountRegistryProvider;
    this.userProfileRefresherProvider = userProfileRefresherProvider;
    this.apiSessionStoreProvider = apiSessionStoreProvider;
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.regionSwitchHostPortProvider = regionSwitchHostPortProvider;
  }

  @Override
  public AddAccountLoginPlatformPortImpl get() {
    // Arguments are evaluated left to right, so the eight providers are queried in field order,
    // from the session repository to the region switch port. If one throws, the ones after it are
    // not queried and no instance is built.
    return newInstance(accountSessionRepositoryProvider.get(), userAccountRegistryProvider.get(), userProfileRefresherProvider.get(), apiSessionStoreProvider.get(), sessionRefreshCoordinatorProvider.get(), deploymentEnvironmentReaderProvider.get(), pushTokenStoreProvider.get(), regionSwitchHostPortProvider.get());
  }

  public static AddAccountLoginPlatformPortImpl_Factory create(
      Factory<AccountSessionRepository> accountSessionRepositoryProvider,
      Factory<UserAccountRegistry> userAccountRegistryProvider,
      Factory<UserProfileRefresher> userProfileRefresherProvider,
      Factory<FebBoxApiSessionStore> apiSessionStoreProvider,
      Factory<FebBoxSessionRefreshCoordinator> sessionRefreshCoordinatorProvider,
      Factory<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Factory<PushTokenStore> pushTokenStoreProvider,
      Factory<RegionSwitchHostPort> regionSwitchHostPortProvider) {
    // Argument order must track the private constructor above. Adding, removing or reordering a
    // dependency in the implementation means updating the fields, this call, get() and newInstance
    // together.
    return new AddAccountLoginPlatformPortImpl_Factory(accountSessionRepositoryProvider, userAccountRegistryProvider, userProfileRefresherProvider, apiSessionStoreProvider, sessionRefreshCoordinatorProvider, deploymentEnvironmentReaderProvider, pushTokenStoreProvider, regionSwitchHostPortProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight collaborators; it skips the
   * providers entirely.
   */
  public static AddAccountLoginPlatformPortImpl newInstance(
      AccountSessionRepository accountSessionRepository, UserAccountRegistry userAccountRegistry,
      UserProfileRefresher userProfileRefresher, FebBoxApiSessionStore apiSessionStore,
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator,
      DeploymentEnvironmentReader deploymentEnvironmentReader, PushTokenStore pushTokenStore,
      RegionSwitchHostPort regionSwitchHostPort) {
    return new AddAccountLoginPlatformPortImpl(accountSessionRepository, userAccountRegistry, userProfileRefresher, apiSessionStore, sessionRefreshCoordinator, deploymentEnvironmentReader, pushTokenStore, regionSwitchHostPort);
  }
}
