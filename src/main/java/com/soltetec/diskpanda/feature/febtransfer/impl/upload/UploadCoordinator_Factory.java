/*
 * Supplies UploadCoordinator from sixteen providers. create() only records the providers. get()
 * resolves all sixteen in the order of the constructor's parameters and hands the values to
 * newInstance, which calls the constructor directly, so each get() builds a new coordinator. Two
 * inputs, UploadNetworkSupport and UploadAlbumCacheCompletion, have their own factories in this
 * package: the first is assembled from five providers, including a LegacyMultipartUploadSupport,
 * and the second wraps a photo album cache store. newInstance can also be called with ready-made
 * dependencies, and then no provider is touched.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.account.UserProfileRefresher;
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadActivityHostPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadThumbGenerationHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UploadCoordinator_Factory implements Factory<UploadCoordinator> {
  // Resolved first in get(), and its value is passed as appContext.
  private final Provider<Context> appContextProvider;

  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final Provider<UploadFileRepository> uploadFileRepositoryProvider;

  // When this is bound through UploadNetworkSupport_Factory, resolving it also resolves that
  // factory's five providers, the multipart helper among them.
  private final Provider<UploadNetworkSupport> uploadNetworkSupportProvider;

  private final Provider<TransferPreferencesRepository> transferPreferencesRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  // Has the same FebBoxNetworkEnvironment type that LegacyMultipartUploadSupport_Factory takes, so
  // both the coordinator and the multipart helper depend on whatever binding the graph holds for
  // it.
  private final Provider<FebBoxNetworkEnvironment> environmentProvider;

  private final Provider<ChooseUploadFileRouterPort> chooseUploadFileRouterPortProvider;

  private final Provider<UploadActivityHostPort> uploadActivityHostPortProvider;

  private final Provider<UploadThumbGenerationHostPort> thumbGenerationHostPortProvider;

  private final Provider<FebTransferToastPlatformPort> toastPlatformPortProvider;

  private final Provider<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider;

  private final Provider<UserProfileRefresher> userProfileRefresherProvider;

  private final Provider<OutOfMemoryRouterPort> outOfMemoryRouterPortProvider;

  // Carries the file-list cache store, which is separate from the photo album cache store that
  // reaches the coordinator inside UploadAlbumCacheCompletion.
  private final Provider<FileListCacheMutationStore> fileListCacheMutationStoreProvider;

  // UploadAlbumCacheCompletion_Factory builds this value around a PhotoAlbumCacheMutationStore,
  // giving the coordinator indirect access to album cache updates.
  private final Provider<UploadAlbumCacheCompletion> uploadAlbumCacheCompletionProvider;

  // Private, so instances come only from create(). It stores each provider without calling it, so
  // no dependency is built yet and the order in which the graph creates the providers does not
  // matter here.
  @SuppressWarnings("KotlinInternalInJava")
  private UploadCoordinator_Factory(
      Provider<Context> appContextProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<UploadFileRepository> uploadFileRepositoryProvider,
      Provider<UploadNetworkSupport> uploadNetworkSupportProvider,
      Provider<TransferPreferencesRepository> transferPreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FebBoxNetworkEnvironment> environmentProvider,
      Provider<ChooseUploadFileRouterPort> chooseUploadFileRouterPortProvider,
      Provider<UploadActivityHostPort> uploadActivityHostPortProvider,
      Provider<UploadThumbGenerationHostPort> thumbGenerationHostPortProvider,
      Provider<FebTransferToastPlatformPort> toastPlatformPortProvider,
      Provider<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Provider<UserProfileRefresher> userProfileRefresherProvider,
      Provider<OutOfMemoryRouterPort> outOfMemoryRouterPortProvider,
      Provider<FileListCacheMutationStore> fileListCacheMutationStoreProvider,
      Provider<UploadAlbumCacheCompletion> uploadAlbumCacheCompletionProvider) {
    this.appContextProvider = appContextProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
    this.uploadNetworkSupportProvider = uploadNetworkSupportProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.environmentProvider = environmentProvider;
    this.chooseUploadFileRouterPortProvider = chooseUploadFileRouterPortProvider;
    this.uploadActivityHostPortProvider = uploadActivityHostPortProvider;
    this.thumbGenerationHostPortProvider = thumbGenerationHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.userProfileRefresherProvider = userProfileRefresherProvider;
    this.outOfMemoryRouterPortProvider = outOfMemoryRouterPortProvider;
    this.fileListCacheMutationStoreProvider = fileListCacheMutationStoreProvider;
    this.uploadAlbumCacheCompletionProvider = uploadAlbumCacheCompletionProvider;
  }

  @Override
  public UploadCoordinator get() {
    // Every provider is resolved on each call, left to right in parameter order. If any of them
    // throws, the exception propagates and no coordinator is created. The sixteen declared types
    // all differ, which helps a misordered argument show up as a compile error instead of a wrong
    // wiring.
    return newInstance(appContextProvider.get(), currentUserUidProvider.get(), uploadFileRepositoryProvider.get(), uploadNetworkSupportProvider.get(), transferPreferencesRepositoryProvider.get(), appStoragePathsProvider.get(), environmentProvider.get(), chooseUploadFileRouterPortProvider.get(), uploadActivityHostPortProvider.get(), thumbGenerationHostPortProvider.get(), toastPlatformPortProvider.get(), deploymentEnvironmentReaderProvider.get(), userProfileRefresherProvider.get(), outOfMemoryRouterPortProvider.get(), fileListCacheMutationStoreProvider.get(), uploadAlbumCacheCompletionProvider.get());
  }

  // To add or remove a dependency, change the fields, the constructor, create(), get() and
  // newInstance() together. Keep one order across all of them, because get() passes the resolved
  // values by position.
  public static UploadCoordinator_Factory create(Provider<Context> appContextProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider,
      Provider<UploadFileRepository> uploadFileRepositoryProvider,
      Provider<UploadNetworkSupport> uploadNetworkSupportProvider,
      Provider<TransferPreferencesRepository> transferPreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FebBoxNetworkEnvironment> environmentProvider,
      Provider<ChooseUploadFileRouterPort> chooseUploadFileRouterPortProvider,
      Provider<UploadActivityHostPort> uploadActivityHostPortProvider,
      Provider<UploadThumbGenerationHostPort> thumbGenerationHostPortProvider,
      Provider<FebTransferToastPlatformPort> toastPlatformPortProvider,
      Provider<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Provider<UserProfileRefresher> userProfileRefresherProvider,
      Provider<OutOfMemoryRouterPort> outOfMemoryRouterPortProvider,
      Provider<FileListCacheMutationStore> fileListCacheMutationStoreProvider,
      Provider<UploadAlbumCacheCompletion> uploadAlbumCacheCompletionProvider) {
    return new UploadCoordinator_Factory(appContextProvider, currentUserUidProvider, uploadFileRepositoryProvider, uploadNetworkSupportProvider, transferPreferencesRepositoryProvider, appStoragePathsProvider, environmentProvider, chooseUploadFileRouterPortProvider, uploadActivityHostPortProvider, thumbGenerationHostPortProvider, toastPlatformPortProvider, deploymentEnvironmentReaderProvider, userProfileRefresherProvider, outOfMemoryRouterPortProvider, fileListCacheMutationStoreProvider, uploadAlbumCacheCompletionProvider);
  }

  // Builds a coordinator from values that are already resolved by calling the UploadCoordinator
  // constructor directly. Nothing is cached here, so each call produces a distinct coordinator
  // from whatever instances it is given.
  public static UploadCoordinator newInstance(Context appContext,
      CurrentUserUidProvider currentUserUidProvider,
      UploadFileRepository uploadFileRepository, UploadNetworkSupport uploadNetworkSupport,
      TransferPreferencesRepository transferPreferencesRepository, AppStoragePaths appStoragePaths,
      FebBoxNetworkEnvironment environment, ChooseUploadFileRouterPort chooseUploadFileRouterPort,
      UploadActivityHostPort uploadActivityHostPort,
      UploadThumbGenerationHostPort thumbGenerationHostPort,
      FebTransferToastPlatformPort toastPlatformPort,
      DeploymentEnvironmentReader deploymentEnvironmentReader,
      UserProfileRefresher userProfileRefresher, OutOfMemoryRouterPort outOfMemoryRouterPort,
      FileListCacheMutationStore fileListCacheMutationStore,
      UploadAlbumCacheCompletion uploadAlbumCacheCompletion) {
    return new UploadCoordinator(appContext, currentUserUidProvider, uploadFileRepository, uploadNetworkSupport, transferPreferencesRepository, appStoragePaths, environment, chooseUploadFileRouterPort, uploadActivityHostPort, thumbGenerationHostPort, toastPlatformPort, deploymentEnvironmentReader, userProfileRefresher, outOfMemoryRouterPort, fileListCacheMutationStore, uploadAlbumCacheCompletion);
  }
}
