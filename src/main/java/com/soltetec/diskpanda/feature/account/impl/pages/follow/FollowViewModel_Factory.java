/*
 * Builds FollowViewModel instances by combining a caller-supplied user id with a FollowStore and
 * an Application pulled from Hilt providers at call time.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import android.app.Application;

import com.soltetec.diskpanda.feature.account.api.bridge.FollowStore;

import dagger.internal.Provider;

public final class FollowViewModel_Factory {
  private final Provider<FollowStore> storeProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create.
   */
  private FollowViewModel_Factory(Provider<FollowStore> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FollowViewModel_Factory create(Provider<FollowStore> storeProvider,
      Provider<Application> applicationProvider) {
    return new FollowViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Skips the providers entirely; callers supply every dependency directly.
   */
  public static FollowViewModel newInstance(int userId, FollowStore store,
      Application application) {
    return new FollowViewModel(userId, store, application);
  }

  public FollowViewModel get(int userId) {
    // Both providers are queried on each call, so each view model receives whatever those
    // providers return at that moment.
    return newInstance(userId, storeProvider.get(), applicationProvider.get());
  }
}
