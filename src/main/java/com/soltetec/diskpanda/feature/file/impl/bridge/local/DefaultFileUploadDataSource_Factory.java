package com.soltetec.diskpanda.feature.file.impl.bridge.local;

import com.soltetec.diskpanda.core.data.filelist.source.local.UploadFileListPort;

import di.InstanceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultFileUploadDataSource_Factory implements InstanceProvider<DefaultFileUploadDataSource> {
  // Held as a provider, so creating this factory never touches the upload list port.
  private final InstanceProvider<UploadFileListPort> uploadFileListPortProvider;

  private DefaultFileUploadDataSource_Factory(
      InstanceProvider<UploadFileListPort> uploadFileListPortProvider) {
    this.uploadFileListPortProvider = uploadFileListPortProvider;
  }

  @Override
  public DefaultFileUploadDataSource get() {
    // Every call builds a new data source and asks the provider for the port again.
    return newInstance(uploadFileListPortProvider.get());
  }

  public static DefaultFileUploadDataSource_Factory create(
      InstanceProvider<UploadFileListPort> uploadFileListPortProvider) {
    return new DefaultFileUploadDataSource_Factory(uploadFileListPortProvider);
  }

  public static DefaultFileUploadDataSource newInstance(UploadFileListPort uploadFileListPort) {
    return new DefaultFileUploadDataSource(uploadFileListPort);
  }
}
