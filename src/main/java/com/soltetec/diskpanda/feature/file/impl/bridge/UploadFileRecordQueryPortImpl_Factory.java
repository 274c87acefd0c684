package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;

import dependency.InstanceProvider;

/**
 * Factory for UploadFileRecordQueryPortImpl. Each get() call resolves the repository and creates a
 * new query port.
 */
public final class UploadFileRecordQueryPortImpl_Factory implements InstanceProvider {
  private final InstanceProvider uploadFileRepositoryProvider;

  private UploadFileRecordQueryPortImpl_Factory(
      InstanceProvider uploadFileRepositoryProvider) {
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
  }

  @Override
  public UploadFileRecordQueryPortImpl get() {
    // The cast relies on the provider returning an UploadFileRepository, and throws
    // ClassCastException otherwise.
    return newInstance((UploadFileRepository) uploadFileRepositoryProvider.get());
  }

  public static UploadFileRecordQueryPortImpl_Factory create(
      InstanceProvider uploadFileRepositoryProvider) {
    return new UploadFileRecordQueryPortImpl_Factory(uploadFileRepositoryProvider);
  }

  /**
   * Constructs the query port directly from a repository.
   */
  public static UploadFileRecordQueryPortImpl newInstance(
      UploadFileRepository uploadFileRepository) {
    return new UploadFileRecordQueryPortImpl(uploadFileRepository);
  }
}
