/*
 * Makes DefaultFileUploadDataSource objects for Dagger from an UploadFileListPort provider:
 * create() keeps the provider, get() asks it for a port, and newInstance() builds the data source
 * around that port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.local;

import com.soltetec.diskpanda.core.data.filelist.source.local.UploadFileListPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultFileUploadDataSource_Factory implements Factory<DefaultFileUploadDataSource> {
  private final Provider<UploadFileListPort> uploadFileListPortProvider;

  private DefaultFileUploadDataSource_Factory(
      Provider<UploadFileListPort> uploadFileListPortProvider) {
    this.uploadFileListPortProvider = uploadFileListPortProvider;
  }

  // Resolves the port at call time, not in create(), so each call gets a new data source wrapping
  // the port the provider returns then.
  @Override
  public DefaultFileUploadDataSource get() {
    return newInstance(uploadFileListPortProvider.get());
  }

  public static DefaultFileUploadDataSource_Factory create(
      Provider<UploadFileListPort> uploadFileListPortProvider) {
    return new DefaultFileUploadDataSource_Factory(uploadFileListPortProvider);
  }

  public static DefaultFileUploadDataSource newInstance(UploadFileListPort uploadFileListPort) {
    return new DefaultFileUploadDataSource(uploadFileListPort);
  }
}
