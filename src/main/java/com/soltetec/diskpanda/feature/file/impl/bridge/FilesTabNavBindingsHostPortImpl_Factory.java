/*
 * Builds FilesTabNavBindingsHostPortImpl from three dependencies: a FileOpenPort, a
 * ComposeShareFileOpenPort from the share feature, and an AddFileDialogNetworkDataSource from the
 * network layer. create() captures one provider for each, and get() resolves them in that order
 * and passes the results to newInstance(). The same order holds in the fields, the constructor,
 * create(), get() and newInstance(). Because the providers are raw, that order is the only thing
 * matching a provider to its parameter.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;

public final class FilesTabNavBindingsHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileOpenPortProvider;

  private final dagger.internal.Provider composeShareFileOpenPortProvider;

  /**
   * Resolved last in get(), so if either port provider fails, the network data source is never
   * requested.
   */
  private final dagger.internal.Provider addFileDialogNetworkDataSourceProvider;

  private FilesTabNavBindingsHostPortImpl_Factory(dagger.internal.Provider fileOpenPortProvider,
      dagger.internal.Provider composeShareFileOpenPortProvider,
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider) {
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
  }

  @Override
  public FilesTabNavBindingsHostPortImpl get() {
    // Each call resolves all three providers again and yields a distinct object. A
    // ClassCastException here means a provider was passed to create() in the wrong position.
    return newInstance((FileOpenPort) fileOpenPortProvider.get(), (ComposeShareFileOpenPort) composeShareFileOpenPortProvider.get(), (AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get());
  }

  public static FilesTabNavBindingsHostPortImpl_Factory create(
      dagger.internal.Provider fileOpenPortProvider,
      dagger.internal.Provider composeShareFileOpenPortProvider,
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider) {
    return new FilesTabNavBindingsHostPortImpl_Factory(fileOpenPortProvider, composeShareFileOpenPortProvider, addFileDialogNetworkDataSourceProvider);
  }

  public static FilesTabNavBindingsHostPortImpl newInstance(FileOpenPort fileOpenPort,
      ComposeShareFileOpenPort composeShareFileOpenPort,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource) {
    return new FilesTabNavBindingsHostPortImpl(fileOpenPort, composeShareFileOpenPort, addFileDialogNetworkDataSource);
  }
}
