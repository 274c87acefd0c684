/*
 * Builds OfflineMediaSubtitleLookupPortImpl from the user profile store and the core data layer's
 * app storage paths. create keeps a Provider for each, get resolves both, and newInstance calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineMediaSubtitleLookupPortImpl_Factory implements Factory<OfflineMediaSubtitleLookupPortImpl> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private OfflineMediaSubtitleLookupPortImpl_Factory(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public OfflineMediaSubtitleLookupPortImpl get() {
    // The user profile store is resolved before the storage paths, matching the constructor order,
    // and each call returns a new lookup.
    return newInstance(userProfileStoreProvider.get(), appStoragePathsProvider.get());
  }

  public static OfflineMediaSubtitleLookupPortImpl_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    return new OfflineMediaSubtitleLookupPortImpl_Factory(userProfileStoreProvider, appStoragePathsProvider);
  }

  /**
   * Direct construction path that takes both dependencies already resolved, in constructor order.
   */
  public static OfflineMediaSubtitleLookupPortImpl newInstance(UserProfileStore userProfileStore,
      AppStoragePaths appStoragePaths) {
    return new OfflineMediaSubtitleLookupPortImpl(userProfileStore, appStoragePaths);
  }
}
