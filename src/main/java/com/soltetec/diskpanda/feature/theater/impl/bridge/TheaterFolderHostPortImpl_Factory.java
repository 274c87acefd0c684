/*
 * Assembles TheaterFolderHostPortImpl objects from five dependencies: an Android Context, a
 * FileCommonDataSource, a TheaterHomeRemoteGateway, a TheaterHomeNetworkDataSource and a
 * FilePreviewFormatPort. The factory holds one provider per dependency, set once by the private
 * constructor through create. On each get() call the five providers are resolved and handed by
 * position to newInstance, which forwards them to the TheaterFolderHostPortImpl constructor in the
 * same order.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFolderHostPortImpl_Factory implements Factory<TheaterFolderHostPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider;

  private final Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  /**
   * All five parameter types are distinct, so a reordering mistake fails to compile. Adding a
   * dependency requires the same new parameter in this constructor, create, newInstance and the
   * get() call.
   */
  private TheaterFolderHostPortImpl_Factory(Provider<Context> contextProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider,
      Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.contextProvider = contextProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.theaterHomeRemoteGatewayProvider = theaterHomeRemoteGatewayProvider;
    this.theaterHomeNetworkDataSourceProvider = theaterHomeNetworkDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public TheaterFolderHostPortImpl get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order
    // starting with the Context. If one throws, the remaining ones are not resolved and no object
    // is built.
    return newInstance(contextProvider.get(), fileCommonDataSourceProvider.get(), theaterHomeRemoteGatewayProvider.get(), theaterHomeNetworkDataSourceProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static TheaterFolderHostPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TheaterHomeRemoteGateway> theaterHomeRemoteGatewayProvider,
      Provider<TheaterHomeNetworkDataSource> theaterHomeNetworkDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new TheaterFolderHostPortImpl_Factory(contextProvider, fileCommonDataSourceProvider, theaterHomeRemoteGatewayProvider, theaterHomeNetworkDataSourceProvider, filePreviewFormatPortProvider);
  }

  public static TheaterFolderHostPortImpl newInstance(Context context,
      FileCommonDataSource fileCommonDataSource, TheaterHomeRemoteGateway theaterHomeRemoteGateway,
      TheaterHomeNetworkDataSource theaterHomeNetworkDataSource,
      FilePreviewFormatPort filePreviewFormatPort) {
    return new TheaterFolderHostPortImpl(context, fileCommonDataSource, theaterHomeRemoteGateway, theaterHomeNetworkDataSource, filePreviewFormatPort);
  }
}
