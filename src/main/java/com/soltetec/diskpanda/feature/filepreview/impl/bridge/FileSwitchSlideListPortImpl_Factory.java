/*
 * Builds FileSwitchSlideListPortImpl from the file preview network data source and the global file
 * sort order preference. The factory keeps both as providers. On each get it resolves the data
 * source first and the preference second, then constructs a new port object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSwitchSlideListPortImpl_Factory implements Factory<FileSwitchSlideListPortImpl> {
  /**
   * Because providers are held rather than values, the data source and preference are fetched at
   * each get, not when create runs.
   */
  private final Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider;

  private final Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider;

  private FileSwitchSlideListPortImpl_Factory(
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider) {
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.fileSortGlobalOrderPreferenceProvider = fileSortGlobalOrderPreferenceProvider;
  }

  @Override
  public FileSwitchSlideListPortImpl get() {
    return newInstance(filePreviewNetworkDataSourceProvider.get(), fileSortGlobalOrderPreferenceProvider.get());
  }

  public static FileSwitchSlideListPortImpl_Factory create(
      Provider<FilePreviewNetworkDataSource> filePreviewNetworkDataSourceProvider,
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider) {
    return new FileSwitchSlideListPortImpl_Factory(filePreviewNetworkDataSourceProvider, fileSortGlobalOrderPreferenceProvider);
  }

  /**
   * Argument order matches the constructor: network data source first, then sort preference.
   */
  public static FileSwitchSlideListPortImpl newInstance(
      FilePreviewNetworkDataSource filePreviewNetworkDataSource,
      FileSortGlobalOrderPreference fileSortGlobalOrderPreference) {
    return new FileSwitchSlideListPortImpl(filePreviewNetworkDataSource, fileSortGlobalOrderPreference);
  }
}
