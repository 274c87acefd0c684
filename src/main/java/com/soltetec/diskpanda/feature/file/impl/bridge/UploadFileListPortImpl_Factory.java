package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordQueryPort;

import dependency.InstanceProvider;

/**
 * Factory for UploadFileListPortImpl. Every get() call resolves the record query port and returns
 * a new instance.
 */
public final class UploadFileListPortImpl_Factory implements InstanceProvider {
  private final InstanceProvider uploadFileRecordQueryPortProvider;

  private UploadFileListPortImpl_Factory(
      InstanceProvider uploadFileRecordQueryPortProvider) {
    this.uploadFileRecordQueryPortProvider = uploadFileRecordQueryPortProvider;
  }

  @Override
  public UploadFileListPortImpl get() {
    // The untyped provider is cast to UploadFileRecordQueryPort, so a wrong binding fails at this
    // point.
    return newInstance((UploadFileRecordQueryPort) uploadFileRecordQueryPortProvider.get());
  }

  public static UploadFileListPortImpl_Factory create(
      InstanceProvider uploadFileRecordQueryPortProvider) {
    return new UploadFileListPortImpl_Factory(uploadFileRecordQueryPortProvider);
  }

  /**
   * Builds the list port from a query port that has already been resolved.
   */
  public static UploadFileListPortImpl newInstance(
      UploadFileRecordQueryPort uploadFileRecordQueryPort) {
    return new UploadFileListPortImpl(uploadFileRecordQueryPort);
  }
}
