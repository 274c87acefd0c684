/*
 * Builds FileMoreInfoThumbUploadPortImpl for Dagger around a LegacyMultipartUploadSupport
 * dependency from the upload package. create stores the provider. Each get call resolves it and
 * builds a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.impl.upload.LegacyMultipartUploadSupport;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreInfoThumbUploadPortImpl_Factory implements Factory<FileMoreInfoThumbUploadPortImpl> {
  private final Provider<LegacyMultipartUploadSupport> multipartUploadProvider;

  private FileMoreInfoThumbUploadPortImpl_Factory(
      Provider<LegacyMultipartUploadSupport> multipartUploadProvider) {
    this.multipartUploadProvider = multipartUploadProvider;
  }

  @Override
  public FileMoreInfoThumbUploadPortImpl get() {
    // The upload support is fetched again on every call. Whether the ports share one upload
    // support depends on that provider's scope.
    return newInstance(multipartUploadProvider.get());
  }

  public static FileMoreInfoThumbUploadPortImpl_Factory create(
      Provider<LegacyMultipartUploadSupport> multipartUploadProvider) {
    return new FileMoreInfoThumbUploadPortImpl_Factory(multipartUploadProvider);
  }

  public static FileMoreInfoThumbUploadPortImpl newInstance(
      LegacyMultipartUploadSupport multipartUpload) {
    return new FileMoreInfoThumbUploadPortImpl(multipartUpload);
  }
}
