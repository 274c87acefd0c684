/*
 * Builds OfflineHubObservePortImpl from five dependencies: an application Context, the user
 * profile store, the download file repository, the offline file repository and the app storage
 * paths. create keeps one provider per dependency in final fields. Each get call resolves all five
 * in that order and returns a new observe port built by newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubObservePortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider userProfileStoreProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider appStoragePathsProvider;

  private OfflineHubObservePortImpl_Factory(Provider appContextProvider,
      Provider userProfileStoreProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider) {
    this.appContextProvider = appContextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public OfflineHubObservePortImpl get() {
    // Arguments evaluate left to right, so the Context is fetched first and the storage paths
    // last. The two repository providers share the raw Provider type, so swapping them still
    // compiles and only fails at this cast.
    return newInstance((Context) appContextProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get());
  }

  /**
   * No argument is checked here. A null provider is stored unchanged and raises
   * NullPointerException on the first get, so the five providers must arrive in constructor order.
   */
  public static OfflineHubObservePortImpl_Factory create(
      Provider appContextProvider,
      Provider userProfileStoreProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider) {
    return new OfflineHubObservePortImpl_Factory(appContextProvider, userProfileStoreProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, appStoragePathsProvider);
  }

  /**
   * Builds the observe port directly from ready objects without providers, forwarding all five to
   * the constructor unchanged.
   */
  public static OfflineHubObservePortImpl newInstance(Context appContext,
      UserProfileStore userProfileStore, DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths) {
    return new OfflineHubObservePortImpl(appContext, userProfileStore, downloadFileRepository, offlineFileRepository, appStoragePaths);
  }
}
