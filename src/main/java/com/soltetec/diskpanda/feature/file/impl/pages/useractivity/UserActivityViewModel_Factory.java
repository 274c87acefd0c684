/*
 * Builds UserActivityViewModel instances from four caller-supplied values plus a UserActivityStore
 * taken from a Dagger Provider. create wraps the provider. get fetches a store and passes
 * everything to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity;

import com.soltetec.diskpanda.feature.file.api.bridge.UserActivityStore;

import dagger.internal.Provider;

public final class UserActivityViewModel_Factory {
  private final Provider userActivityStoreProvider;

  private UserActivityViewModel_Factory(Provider userActivityStoreProvider) {
    this.userActivityStoreProvider = userActivityStoreProvider;
  }

  public UserActivityViewModel get(int dayOfYear, String startTime, String endTime, String realTime) {
    // The provider is asked for a store on every get call, so whether separate view models share
    // one store depends on how that provider is bound.
    return newInstance(dayOfYear, startTime, endTime, realTime, (UserActivityStore) userActivityStoreProvider.get());
  }

  public static UserActivityViewModel_Factory create(
      Provider userActivityStoreProvider) {
    return new UserActivityViewModel_Factory(userActivityStoreProvider);
  }

  public static UserActivityViewModel newInstance(int dayOfYear, String startTime, String endTime,
      String realTime, UserActivityStore userActivityStore) {
    return new UserActivityViewModel(dayOfYear, startTime, endTime, realTime, userActivityStore);
  }
}
