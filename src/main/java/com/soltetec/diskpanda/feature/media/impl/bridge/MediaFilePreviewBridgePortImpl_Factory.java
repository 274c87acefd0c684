/*
 * Supplies MediaFilePreviewBridgePortImpl objects to Dagger: create() wraps a
 * DownloadFileRepository provider, and each get() fetches a repository from it and builds a new
 * bridge port through newInstance().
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
public final class MediaFilePreviewBridgePortImpl_Factory implements Factory {
  // A provider is held rather than the repository itself, so the repository is resolved on each
  // get() instead of when the factory is made.
  private final Provider downloadFileRepositoryProvider;

  private MediaFilePreviewBridgePortImpl_Factory(
      Provider downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public MediaFilePreviewBridgePortImpl get() {
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get());
  }

  public static MediaFilePreviewBridgePortImpl_Factory create(
      Provider downloadFileRepositoryProvider) {
    return new MediaFilePreviewBridgePortImpl_Factory(downloadFileRepositoryProvider);
  }

  public static MediaFilePreviewBridgePortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new MediaFilePreviewBridgePortImpl(downloadFileRepository);
  }
}
