/*
 * Builds AccountStackRootComposablePlatformPortImpl from a UserProfileStore and an
 * AccountUserProfilePlatformPort, each taken from its own provider. create keeps both providers;
 * get() resolves the store first and the port second, then hands both to newInstance, which calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;

public final class AccountStackRootComposablePlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userProfileStoreProvider;

  private final dagger.internal.Provider userProfilePlatformPortProvider;

  private AccountStackRootComposablePlatformPortImpl_Factory(
      dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider userProfilePlatformPortProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountStackRootComposablePlatformPortImpl get() {
    // Both casts are checked only at run time. Swapping the two providers in create compiles, but
    // fails here with ClassCastException.
    return newInstance((UserProfileStore) userProfileStoreProvider.get(), (AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get());
  }

  public static AccountStackRootComposablePlatformPortImpl_Factory create(
      dagger.internal.Provider userProfileStoreProvider,
      dagger.internal.Provider userProfilePlatformPortProvider) {
    return new AccountStackRootComposablePlatformPortImpl_Factory(userProfileStoreProvider, userProfilePlatformPortProvider);
  }

  /**
   * Builds the impl straight from ready values, bypassing the providers; the typed parameters
   * reject a swapped store and port at compile time.
   */
  public static AccountStackRootComposablePlatformPortImpl newInstance(
      UserProfileStore userProfileStore, AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountStackRootComposablePlatformPortImpl(userProfileStore, userProfilePlatformPort);
  }
}
