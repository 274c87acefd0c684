/*
 * Supplies FileDetailParentPathPortImpl objects built from the file-operations network data source
 * and an Android Context, both taken from providers stored at creation.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDetailParentPathPortImpl_Factory implements Factory<FileDetailParentPathPortImpl> {
  private final Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider;

  /**
   * The Context is the second dependency here, both in field order and as the second constructor
   * argument, whereas other factories in this package put Context first.
   */
  private final Provider<Context> contextProvider;

  private FileDetailParentPathPortImpl_Factory(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider,
      Provider<Context> contextProvider) {
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDetailParentPathPortImpl get() {
    // Resolves the data source and then the Context on each call, and returns a new object.
    return newInstance(fileOperationsNetworkDataSourceProvider.get(), contextProvider.get());
  }

  /**
   * Keeps the two providers unchanged for later get calls.
   */
  public static FileDetailParentPathPortImpl_Factory create(
      Provider<FileOperationsNetworkDataSource> fileOperationsNetworkDataSourceProvider,
      Provider<Context> contextProvider) {
    return new FileDetailParentPathPortImpl_Factory(fileOperationsNetworkDataSourceProvider, contextProvider);
  }

  public static FileDetailParentPathPortImpl newInstance(
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource, Context context) {
    return new FileDetailParentPathPortImpl(fileOperationsNetworkDataSource, context);
  }
}
