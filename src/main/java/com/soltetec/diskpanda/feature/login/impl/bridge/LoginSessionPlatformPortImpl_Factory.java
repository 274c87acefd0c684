package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry;
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore;
import com.soltetec.diskpanda.core.network.session.FebBoxSessionRefreshCoordinator;

import hq.e_2;

public final class LoginSessionPlatformPortImpl_Factory implements e_2 {
  private final e_2 userAccountRegistryProvider;

  private final e_2 accountSessionRepositoryProvider;

  private final e_2 userProfileRefresherProvider;

  private final e_2 apiSessionStoreProvider;

  private final e_2 sessionRefreshCoordinatorProvider;

  private LoginSessionPlatformPortImpl_Factory(
      e_2 userAccountRegistryProvider,
      e_2 accountSessionRepositoryProvider,
      e_2 userProfileRefresherProvider,
      e_2 apiSessionStoreProvider,
      e_2 sessionRefreshCoordinatorProvider) {
    this.userAccountRegistryProvider = userAccountRegistryProvider;
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.userProfileRefresherProvider = userProfileRefresherProvider;
    this.apiSessionStoreProvider = apiSessionStoreProvider;
    this.sessionRefreshCoordinatorProvider = sessionRefreshCoordinatorProvider;
  }

  @Override
  public LoginSessionPlatformPortImpl get() {
    // All five providers are asked on every call, in the order of the constructor parameters.
    return newInstance((UserAccountRegistry) userAccountRegistryProvider.get(), (AccountSessionRepository) accountSessionRepositoryProvider.get(), (UserProfileRefresher) userProfileRefresherProvider.get(), (FebBoxApiSessionStore) apiSessionStoreProvider.get(), (FebBoxSessionRefreshCoordinator) sessionRefreshCoordinatorProvider.get());
  }

  public static LoginSessionPlatformPortImpl_Factory create(
      e_2 userAccountRegistryProvider,
      e_2 accountSessionRepositoryProvider,
      e_2 userProfileRefresherProvider,
      e_2 apiSessionStoreProvider,
      e_2 sessionRefreshCoordinatorProvider) {
    return new LoginSessionPlatformPortImpl_Factory(userAccountRegistryProvider, accountSessionRepositoryProvider, userProfileRefresherProvider, apiSessionStoreProvider, sessionRefreshCoordinatorProvider);
  }

  /**
   * Parameter order must match the LoginSessionPlatformPortImpl constructor, since the argument
   * types differ and a swap would not compile.
   */
  public static LoginSessionPlatformPortImpl newInstance(UserAccountRegistry userAccountRegistry,
      AccountSessionRepository accountSessionRepository,
      UserProfileRefresher userProfileRefresher, FebBoxApiSessionStore apiSessionStore,
      FebBoxSessionRefreshCoordinator sessionRefreshCoordinator) {
    return new LoginSessionPlatformPortImpl(userAccountRegistry, accountSessionRepository, userProfileRefresher, apiSessionStore, sessionRefreshCoordinator);
  }
}
