/*
 * Dagger factory that builds OtherNativePreviewPortImpl from six dependencies: a Context, download
 * and offline file repositories, storage paths, a file-open port and a reader port. The factory
 * keeps one provider per dependency, and create is its sole entry point because the constructor is
 * private. get pulls a value from every provider and hands them to newInstance, which invokes the
 * constructor in the same parameter order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.core.navigation.ReaderPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtherNativePreviewPortImpl_Factory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<FileOpenPort> fileOpenPortProvider;

  private final Provider<ReaderPort> readerPortProvider;

  private OtherNativePreviewPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FileOpenPort> fileOpenPortProvider, Provider<ReaderPort> readerPortProvider) {
    this.appContextProvider = appContextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.readerPortProvider = readerPortProvider;
  }

  @Override
  public OtherNativePreviewPortImpl get() {
    // Providers are resolved left to right in the order listed, and each call produces a distinct
    // OtherNativePreviewPortImpl; whether the dependencies are shared across calls depends on
    // their provider bindings.
    return newInstance(appContextProvider.get(), downloadFileRepositoryProvider.get(), offlineFileRepositoryProvider.get(), appStoragePathsProvider.get(), fileOpenPortProvider.get(), readerPortProvider.get());
  }

  public static OtherNativePreviewPortImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<FileOpenPort> fileOpenPortProvider, Provider<ReaderPort> readerPortProvider) {
    return new OtherNativePreviewPortImpl_Factory(appContextProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, appStoragePathsProvider, fileOpenPortProvider, readerPortProvider);
  }

  /**
   * Takes resolved values rather than providers, so callers that already hold the dependencies can
   * build the port without the factory. Adding a constructor parameter means updating the fields,
   * constructor, create, get and this method together.
   */
  public static OtherNativePreviewPortImpl newInstance(Context appContext,
      DownloadFileRepository downloadFileRepository,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths,
      FileOpenPort fileOpenPort, ReaderPort readerPort) {
    return new OtherNativePreviewPortImpl(appContext, downloadFileRepository, offlineFileRepository, appStoragePaths, fileOpenPort, readerPort);
  }
}
