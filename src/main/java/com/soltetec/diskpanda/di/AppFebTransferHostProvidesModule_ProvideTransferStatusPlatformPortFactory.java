/*
 * Produces the TransferStatusPlatformPort binding from a DownloadFileRepository and an
 * UploadFileRepository. get() resolves both, the AppFebTransferHostProvidesModule singleton builds
 * the port, and a null result is rejected before it leaves this class.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStatusPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebTransferHostProvidesModule_ProvideTransferStatusPlatformPortFactory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private final Provider uploadFileRepositoryProvider;

  private AppFebTransferHostProvidesModule_ProvideTransferStatusPlatformPortFactory(
      Provider downloadFileRepositoryProvider,
      Provider uploadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
  }

  @Override
  public TransferStatusPlatformPort get() {
    // Both repository providers are queried on each call, so whether the status port and the
    // transfer port share repository instances depends on how those repositories are bound, not on
    // this class.
    return provideTransferStatusPlatformPort((DownloadFileRepository) downloadFileRepositoryProvider.get(), (UploadFileRepository) uploadFileRepositoryProvider.get());
  }

  public static AppFebTransferHostProvidesModule_ProvideTransferStatusPlatformPortFactory create(
      Provider downloadFileRepositoryProvider,
      Provider uploadFileRepositoryProvider) {
    return new AppFebTransferHostProvidesModule_ProvideTransferStatusPlatformPortFactory(downloadFileRepositoryProvider, uploadFileRepositoryProvider);
  }

  public static TransferStatusPlatformPort provideTransferStatusPlatformPort(
      DownloadFileRepository downloadFileRepository, UploadFileRepository uploadFileRepository) {
    TransferStatusPlatformPort port = AppFebTransferHostProvidesModule.INSTANCE.provideTransferStatusPlatformPort(downloadFileRepository, uploadFileRepository);
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // binding never yields null.
    dagger.internal.Preconditions.checkNotNullFromProvides(port);
    return port;
  }
}
