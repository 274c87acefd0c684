/*
 * Supplies UploadFileRecordQueryPortImpl objects backed by an upload file repository, which get
 * takes from its provider before calling newInstance.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadFileRecordQueryPortImpl_Factory implements Factory {
  private final Provider uploadFileRepositoryProvider;

  private UploadFileRecordQueryPortImpl_Factory(
      Provider uploadFileRepositoryProvider) {
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
  }

  @Override
  public UploadFileRecordQueryPortImpl get() {
    // The raw provider result is cast to UploadFileRepository here, so a mis-typed binding fails
    // at this call rather than when the factory is created.
    return newInstance((UploadFileRepository) uploadFileRepositoryProvider.get());
  }

  public static UploadFileRecordQueryPortImpl_Factory create(
      Provider uploadFileRepositoryProvider) {
    return new UploadFileRecordQueryPortImpl_Factory(uploadFileRepositoryProvider);
  }

  public static UploadFileRecordQueryPortImpl newInstance(
      UploadFileRepository uploadFileRepository) {
    return new UploadFileRecordQueryPortImpl(uploadFileRepository);
  }
}
