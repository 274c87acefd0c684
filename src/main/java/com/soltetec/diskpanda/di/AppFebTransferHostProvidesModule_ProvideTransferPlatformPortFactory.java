/*
 * Produces the TransferPlatformPort binding from the download and upload file repositories. get()
 * resolves both repositories and hands them to the AppFebTransferHostProvidesModule singleton,
 * whose provideTransferPlatformPort builds the port, and the result is checked for null before it
 * is returned. Callers that already hold both repositories can call the static
 * provideTransferPlatformPort directly.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebTransferHostProvidesModule_ProvideTransferPlatformPortFactory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private final Provider uploadFileRepositoryProvider;

  private AppFebTransferHostProvidesModule_ProvideTransferPlatformPortFactory(
      Provider downloadFileRepositoryProvider,
      Provider uploadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
  }

  @Override
  public TransferPlatformPort get() {
    // Order matters: the first provider must yield a DownloadFileRepository and the second an
    // UploadFileRepository, in the same order as the constructor and create().
    return provideTransferPlatformPort((DownloadFileRepository) downloadFileRepositoryProvider.get(), (UploadFileRepository) uploadFileRepositoryProvider.get());
  }

  public static AppFebTransferHostProvidesModule_ProvideTransferPlatformPortFactory create(
      Provider downloadFileRepositoryProvider,
      Provider uploadFileRepositoryProvider) {
    return new AppFebTransferHostProvidesModule_ProvideTransferPlatformPortFactory(downloadFileRepositoryProvider, uploadFileRepositoryProvider);
  }

  public static TransferPlatformPort provideTransferPlatformPort(
      DownloadFileRepository downloadFileRepository, UploadFileRepository uploadFileRepository) {
    TransferPlatformPort port = AppFebTransferHostProvidesModule.INSTANCE.provideTransferPlatformPort(downloadFileRepository, uploadFileRepository);
    // A null from the module method ends in NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(port);
    return port;
  }
}
