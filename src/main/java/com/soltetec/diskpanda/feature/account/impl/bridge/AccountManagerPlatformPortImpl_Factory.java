/*
 * Supplies AccountManagerPlatformPortImpl objects, wiring in nine collaborators. They cover
 * account sessions, account and profile storage, FebBox API session state and its refresh, auth
 * networking, the deployment environment and push tokens. create captures one provider per
 * collaborator, and get() resolves them in a fixed order and hands them to newInstance, which
 * calls the constructor. The factory holds nothing but these providers, so it keeps no state of
 * its own between the objects it builds.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore;
import com.soltetec.diskpanda.core.data.account.UserAccountJsonStore;
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountManagerPlatformPortImpl_Factory implements Factory<AccountManagerPlatformPortImpl> {
  // Each provider field is assigned once in the private constructor and never reassigned. Their
  // order mirrors the parameter order of create, newInstance and the target constructor.
  private final Factory<AccountSessionRepository> accountSessionRepositoryProvider;

  private final Factory<UserAccountRegistry> userAccountRegistryProvider;

  private final Factory<UserAccountJsonStore> userAccountJsonStoreProvider;

  // Named apiSessionStoreProvider although its type is FebBoxApiSessionStore; it feeds the fourth
  // constructor argument.
  private final Factory<FebBoxApiSessionStore> apiSessionStoreProvider;

  // Fifth constructor argument; get() resolves it right after the API session store.
  private final Factory<FebBoxSessionRefreshCoordinator> sessionRefreshCoordinatorProvider;

  private final Factory<AuthNetworkDataSource> authNetworkDataSourceProvider;

  private final Factory<UserProfileStore> userProfileStoreProvider;

  private final Factory<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider;

  private final Factory<PushTokenStore> pushTokenStoreProvider;

  // Private, so create is the only way in. No argument is null-checked, so a null provider
  // surfaces only when get() calls it.
  private AccountManagerPlatformPortImpl_Factory(
      Factory<AccountSessionRepository> accountSessionRepositoryProvider,
      Factory<UserAccountRegistry> userAccountRegistryProvider,
      Factory<UserAccountJsonStore> userAccountJsonStoreProvider,
      Factory<FebBoxApiSessionStore> apiSessionStoreProvider,
      Factory<FebBoxSessionRefreshCoordinator> sessionRefreshCoordinatorProvider,
      Factory<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Factory<PushTokenStore> pushTokenStoreProvider) {
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.userAccountRegistryProvider = userAccountRegistryProvider;
    this.userAccountJsonStoreProvider = userAccountJsonStoreProvider;
    this.apiSessionStoreProvider = apiSessionStoreProvider;
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
  }

  @Override
  public AccountManagerPlatformPortImpl get() {
    // Resolves the providers left to right, session repository first and push token store last. If
    // one throws, the rest are not called and nothing is built. A new
    // AccountManagerPlatformPortImpl is constructed on each call, holding whatever instances the
    // providers return.
    return newInstance(accountSessionRepositoryProvider.get(), userAccountRegistryProvider.get(), userAccountJsonStoreProvider.get(), apiSessionStoreProvider.get(), sessionRefreshCoordinatorProvider.get(), authNetworkDataSourceProvider.get(), userProfileStoreProvider.get(), deploymentEnvironmentReaderProvider.get(), pushTokenStoreProvider.get());
  }

  // All nine parameters have distinct types, so passing providers out of order fails to compile
  // rather than miswiring a dependency.
  public static AccountManagerPlatformPortImpl_Factory create(
      Factory<AccountSessionRepository> accountSessionRepositoryProvider,
      Factory<UserAccountRegistry> userAccountRegistryProvider,
      Factory<UserAccountJsonStore> userAccountJsonStoreProvider,
      Factory<FebBoxApiSessionStore> apiSessionStoreProvider,
      Factory<FebBoxSessionRefreshCoordinator> sessionRefreshCoordinatorProvider,
      Factory<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Factory<UserProfileStore> userProfileStoreProvider,
      Factory<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Factory<PushTokenStore> pushTokenStoreProvider) {
    return new AccountManagerPlatformPortImpl_Factory(accountSessionRepositoryProvider, userAccountRegistryProvider, userAccountJsonStoreProvider, apiSessionStoreProvider, sessionRefreshCoordinatorProvider, authNetworkDataSourceProvider, userProfileStoreProvider, deploymentEnvironmentReaderProvider, pushTokenStoreProvider);
  }

  // Constructs the target directly from already resolved values, bypassing providers. get()
  // delegates here, so construction lives in one place.
  public static AccountManagerPlatformPortImpl newInstance(
      AccountSessionRepository accountSessionRepository, UserAccountRegistry userAccountRegistry,
      UserAccountJsonStore userAccountJsonStore, FebBoxApiSessionStore apiSessionStore,
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator,
      AuthNetworkDataSource authNetworkDataSource, UserProfileStore userProfileStore,
      DeploymentEnvironmentReader deploymentEnvironmentReader, PushTokenStore pushTokenStore) {
    return new AccountManagerPlatformPortImpl(accountSessionRepository, userAccountRegistry, userAccountJsonStore, apiSessionStore, sessionRefreshCoordinator, authNetworkDataSource, userProfileStore, deploymentEnvironmentReader, pushTokenStore);
  }
}
