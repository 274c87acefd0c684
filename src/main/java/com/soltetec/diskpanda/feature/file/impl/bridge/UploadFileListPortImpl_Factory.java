/*
 * Builds UploadFileListPortImpl objects around an upload file record query port obtained from a
 * provider.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.UploadFileRecordQueryPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadFileListPortImpl_Factory implements Factory {
  private final Provider uploadFileRecordQueryPortProvider;

  /**
   * Only create calls this, storing the provider for later use by get.
   */
  private UploadFileListPortImpl_Factory(
      Provider uploadFileRecordQueryPortProvider) {
    this.uploadFileRecordQueryPortProvider = uploadFileRecordQueryPortProvider;
  }

  @Override
  public UploadFileListPortImpl get() {
    // Each call constructs a fresh list port with whatever query port the provider returns at that
    // moment.
    return newInstance((UploadFileRecordQueryPort) uploadFileRecordQueryPortProvider.get());
  }

  public static UploadFileListPortImpl_Factory create(
      Provider uploadFileRecordQueryPortProvider) {
    return new UploadFileListPortImpl_Factory(uploadFileRecordQueryPortProvider);
  }

  public static UploadFileListPortImpl newInstance(
      UploadFileRecordQueryPort uploadFileRecordQueryPort) {
    return new UploadFileListPortImpl(uploadFileRecordQueryPort);
  }
}
