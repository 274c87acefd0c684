/*
 * Builds SettingUserPageCacheClearer objects for Dagger from two providers, one for the current
 * user uid and one for the page cache cleaner. create keeps the providers. Each get call resolves
 * both in that order and hands them to newInstance, which runs the constructor, so every get
 * yields a new clearer.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.database.cache.UserPageCacheCleaner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingUserPageCacheClearer_Factory implements Factory<SettingUserPageCacheClearer> {
  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final Provider<UserPageCacheCleaner> userPageCacheCleanerProvider;

  /**
   * Private; the only way in is create, which passes both providers through unchanged.
   */
  private SettingUserPageCacheClearer_Factory(
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<UserPageCacheCleaner> userPageCacheCleanerProvider) {
    this.currentUserUidProvider = currentUserUidProvider;
    this.userPageCacheCleanerProvider = userPageCacheCleanerProvider;
  }

  @Override
  public SettingUserPageCacheClearer get() {
    // The uid provider is resolved before the cleaner provider, and nothing is kept between calls.
    return newInstance(currentUserUidProvider.get(), userPageCacheCleanerProvider.get());
  }

  public static SettingUserPageCacheClearer_Factory create(
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<UserPageCacheCleaner> userPageCacheCleanerProvider) {
    return new SettingUserPageCacheClearer_Factory(currentUserUidProvider, userPageCacheCleanerProvider);
  }

  public static SettingUserPageCacheClearer newInstance(
      CurrentUserUidProvider currentUserUidProvider, UserPageCacheCleaner userPageCacheCleaner) {
    return new SettingUserPageCacheClearer(currentUserUidProvider, userPageCacheCleaner);
  }
}
