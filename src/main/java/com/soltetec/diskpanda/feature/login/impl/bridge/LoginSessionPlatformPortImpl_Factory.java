/*
 * Dagger factory for LoginSessionPlatformPortImpl, which depends on five account and session
 * collaborators. create stores their providers without calling any of them. Each get() resolves
 * all five and passes them, in constructor order, to newInstance, which constructs a new port.
 * newInstance also serves callers that already hold the dependencies.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry;
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginSessionPlatformPortImpl_Factory implements Factory {
  private final Provider userAccountRegistryProvider;

  private final Provider accountSessionRepositoryProvider;

  private final Provider userProfileRefresherProvider;

  private final Provider apiSessionStoreProvider;

  private final Provider sessionRefreshCoordinatorProvider;

  /**
   * Parameter order here, in create and in newInstance matches the impl's constructor: registry,
   * session repository, profile refresher, API session store, refresh coordinator.
   */
  private LoginSessionPlatformPortImpl_Factory(
      Provider userAccountRegistryProvider,
      Provider accountSessionRepositoryProvider,
      Provider userProfileRefresherProvider,
      Provider apiSessionStoreProvider,
      Provider sessionRefreshCoordinatorProvider) {
    this.userAccountRegistryProvider = userAccountRegistryProvider;
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.userProfileRefresherProvider = userProfileRefresherProvider;
    this.apiSessionStoreProvider = apiSessionStoreProvider;
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
  }

  @Override
  public LoginSessionPlatformPortImpl get() {
    // The casts are positional against raw providers. Passing, for example, the refresher's
    // provider in the repository's slot of create compiles, then throws ClassCastException here on
    // the first get. Arguments are evaluated left to right, so if one provider fails, the
    // providers after it are never resolved.
    return newInstance((UserAccountRegistry) userAccountRegistryProvider.get(), (AccountSessionRepository) accountSessionRepositoryProvider.get(), (UserProfileRefresher) userProfileRefresherProvider.get(), (FebBoxApiSessionStore) apiSessionStoreProvider.get(), (FebBoxSessionRefreshCoordinator) sessionRefreshCoordinatorProvider.get());
  }

  public static LoginSessionPlatformPortImpl_Factory create(
      Provider userAccountRegistryProvider,
      Provider accountSessionRepositoryProvider,
      Provider userProfileRefresherProvider,
      Provider apiSessionStoreProvider,
      Provider sessionRefreshCoordinatorProvider) {
    return new LoginSessionPlatformPortImpl_Factory(userAccountRegistryProvider, accountSessionRepositoryProvider, userProfileRefresherProvider, apiSessionStoreProvider, sessionRefreshCoordinatorProvider);
  }

  public static LoginSessionPlatformPortImpl newInstance(UserAccountRegistry userAccountRegistry,
      AccountSessionRepository accountSessionRepository,
      UserProfileRefresher userProfileRefresher, FebBoxApiSessionStore apiSessionStore,
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator) {
    return new LoginSessionPlatformPortImpl(userAccountRegistry, accountSessionRepository, userProfileRefresher, apiSessionStore, sessionRefreshCoordinator);
  }
}
