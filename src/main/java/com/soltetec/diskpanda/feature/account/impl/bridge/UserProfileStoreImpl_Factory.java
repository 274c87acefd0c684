/*
 * Dagger factory for [UserProfileStoreImpl] combining the profile state holder with the profile
 * refresher. [get] resolves both providers, state holder first, and passes them to [newInstance],
 * producing a new store on every call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileRefresher;
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserProfileStoreImpl_Factory implements Factory {
  private final Provider userProfileStateHolderProvider;

  private final Provider userProfileRefresherProvider;

  /**
   * Private constructor; create is the only way to get a factory.
   */
  private UserProfileStoreImpl_Factory(
      Provider userProfileStateHolderProvider,
      Provider userProfileRefresherProvider) {
    this.userProfileStateHolderProvider = userProfileStateHolderProvider;
    this.userProfileRefresherProvider = userProfileRefresherProvider;
  }

  @Override
  public UserProfileStoreImpl get() {
    // The casts recover concrete types from the raw Provider; a wrongly bound provider throws
    // ClassCastException here.
    return newInstance((UserProfileStateHolder) userProfileStateHolderProvider.get(), (UserProfileRefresher) userProfileRefresherProvider.get());
  }

  public static UserProfileStoreImpl_Factory create(
      Provider userProfileStateHolderProvider,
      Provider userProfileRefresherProvider) {
    return new UserProfileStoreImpl_Factory(userProfileStateHolderProvider, userProfileRefresherProvider);
  }

  /**
   * Constructs the store directly when both dependencies are already at hand.
   */
  public static UserProfileStoreImpl newInstance(UserProfileStateHolder profileStateHolder,
      UserProfileRefresher profileRefresher) {
    return new UserProfileStoreImpl(profileStateHolder, profileRefresher);
  }
}
