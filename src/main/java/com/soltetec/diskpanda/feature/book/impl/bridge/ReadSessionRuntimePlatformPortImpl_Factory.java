/*
 * Builds ReadSessionRuntimePlatformPortImpl objects from five Provider handles. They supply an
 * Android Context, the user profile store, the download and offline file repositories, and a
 * ReadSessionRuntimeUploadThumbHostPort. create() only records the providers. get() resolves them
 * in that order and hands the values to newInstance, which calls the constructor, so each get()
 * produces a new object.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimeUploadThumbHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link ReadSessionRuntimePlatformPortImpl} instances.
 *
 */
public final class ReadSessionRuntimePlatformPortImpl_Factory implements Factory<ReadSessionRuntimePlatformPortImpl> {
  /**
   * The Context from this provider is passed through unchanged; the factory keeps only the
   * provider, not the Context itself.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  private final Provider<ReadSessionRuntimeUploadThumbHostPort> uploadThumbHostPortProvider;

  /**
   * Assigns providers without null checks, so a missing provider shows up as an exception on the
   * first get() rather than here.
   */
  private ReadSessionRuntimePlatformPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<ReadSessionRuntimeUploadThumbHostPort> uploadThumbHostPortProvider) {
    this.appContextProvider = appContextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.uploadThumbHostPortProvider = uploadThumbHostPortProvider;
  }

  @Override
  public ReadSessionRuntimePlatformPortImpl get() {
    // Providers are resolved left to right. A failure in one, such as the user profile store,
    // stops the remaining lookups and no object is returned.
    return newInstance(appContextProvider.get(), userProfileStoreProvider.get(), downloadFileRepositoryProvider.get(), offlineFileRepositoryProvider.get(), uploadThumbHostPortProvider.get());
  }

  public static ReadSessionRuntimePlatformPortImpl_Factory create(
      Provider<Context> appContextProvider, Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<ReadSessionRuntimeUploadThumbHostPort> uploadThumbHostPortProvider) {
    return new ReadSessionRuntimePlatformPortImpl_Factory(appContextProvider, userProfileStoreProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, uploadThumbHostPortProvider);
  }

  /**
   * Takes the five values directly for callers that already hold them.
   */
  public static ReadSessionRuntimePlatformPortImpl newInstance(Context appContext,
      UserProfileStore userProfileStore, DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository,
      ReadSessionRuntimeUploadThumbHostPort uploadThumbHostPort) {
    return new ReadSessionRuntimePlatformPortImpl(appContext, userProfileStore, downloadFileRepository, offlineFileRepository, uploadThumbHostPort);
  }
}
