/*
 * Supplies MediaDownloadFilesFlowPortImpl objects to Dagger: create() wraps a
 * DownloadFileRepository provider in a factory, and each get() pulls a repository from it and
 * hands it to newInstance(), which builds a new object per call.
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
public final class MediaDownloadFilesFlowPortImpl_Factory implements Factory {
  private final Provider downloadFileRepositoryProvider;

  private MediaDownloadFilesFlowPortImpl_Factory(
      Provider downloadFileRepositoryProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
  }

  @Override
  public MediaDownloadFilesFlowPortImpl get() {
    // The raw Provider yields Object, so this cast is what types the value; a binding of another
    // type throws ClassCastException here.
    return newInstance((DownloadFileRepository) downloadFileRepositoryProvider.get());
  }

  public static MediaDownloadFilesFlowPortImpl_Factory create(
      Provider downloadFileRepositoryProvider) {
    return new MediaDownloadFilesFlowPortImpl_Factory(downloadFileRepositoryProvider);
  }

  public static MediaDownloadFilesFlowPortImpl newInstance(
      DownloadFileRepository downloadFileRepository) {
    return new MediaDownloadFilesFlowPortImpl(downloadFileRepository);
  }
}
