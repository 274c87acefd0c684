/*
 * Supplies OfflineMediaDownloadDeletePortImpl objects to Dagger: create() wraps a
 * DownloadFileRepository provider, and each get() fetches a repository from it and builds a new
 * delete port through newInstance().
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfflineMediaDownloadDeletePortImpl_Factory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private OfflineMediaDownloadDeletePortImpl_Factory(
      Provider downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public OfflineMediaDownloadDeletePortImpl get() {
    // The repository is resolved per call, so every delete port gets whatever the provider returns
    // at that moment; a binding that is not a DownloadFileRepository fails this cast.
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get());
  }

  public static OfflineMediaDownloadDeletePortImpl_Factory create(
      Provider downloadFileRepositoryProvider) {
    return new OfflineMediaDownloadDeletePortImpl_Factory(downloadFileRepositoryProvider);
  }

  public static OfflineMediaDownloadDeletePortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new OfflineMediaDownloadDeletePortImpl(downloadFileRepository);
  }
}
