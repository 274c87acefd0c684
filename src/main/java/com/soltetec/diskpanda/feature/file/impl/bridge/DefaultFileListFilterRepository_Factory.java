/*
 * Builds DefaultFileListFilterRepository objects from four suppliers: a Context, the sort mode
 * repository, the global sort order data source and the sort mode preference. create keeps the
 * suppliers, and get calls each one in field order and passes the results to newInstance.
 * newInstance then invokes the constructor. Nothing is stored between calls, so each get yields a
 * new repository.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference;
import com.soltetec.diskpanda.core.data.repository.file.FileSortModeRepository;
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileListFilterRepository_Factory implements Factory<DefaultFileListFilterRepository> {
  /**
   * This supplies the Context that is passed as the repository's first argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * The sort mode repository supplier is called second in get.
   */
  private final Provider<FileSortModeRepository> fileSortModeRepositoryProvider;

  /**
   * The global order data source supplier is called third.
   */
  private final Provider<FileSortGlobalOrderDataSource> fileSortGlobalOrderDataSourceProvider;

  /**
   * The preference supplier is called last.
   */
  private final Provider<FileSortModePreference> fileSortModePreferenceProvider;

  private DefaultFileListFilterRepository_Factory(Provider<Context> contextProvider,
      Provider<FileSortModeRepository> fileSortModeRepositoryProvider,
      Provider<FileSortGlobalOrderDataSource> fileSortGlobalOrderDataSourceProvider,
      Provider<FileSortModePreference> fileSortModePreferenceProvider) {
    this.contextProvider = contextProvider;
    this.fileSortModeRepositoryProvider = fileSortModeRepositoryProvider;
    this.fileSortGlobalOrderDataSourceProvider = fileSortGlobalOrderDataSourceProvider;
    this.fileSortModePreferenceProvider = fileSortModePreferenceProvider;
  }

  @Override
  public DefaultFileListFilterRepository get() {
    // This evaluates the four suppliers from left to right, in the order Context, sort mode
    // repository, global order source, preference. It then builds one repository from the results.
    return newInstance(contextProvider.get(), fileSortModeRepositoryProvider.get(), fileSortGlobalOrderDataSourceProvider.get(), fileSortModePreferenceProvider.get());
  }

  public static DefaultFileListFilterRepository_Factory create(Provider<Context> contextProvider,
      Provider<FileSortModeRepository> fileSortModeRepositoryProvider,
      Provider<FileSortGlobalOrderDataSource> fileSortGlobalOrderDataSourceProvider,
      Provider<FileSortModePreference> fileSortModePreferenceProvider) {
    return new DefaultFileListFilterRepository_Factory(contextProvider, fileSortModeRepositoryProvider, fileSortGlobalOrderDataSourceProvider, fileSortModePreferenceProvider);
  }

  /**
   * The parameters map to the constructor by position, so they must stay in the order Context,
   * repository, data source, preference.
   */
  public static DefaultFileListFilterRepository newInstance(Context context,
      FileSortModeRepository fileSortModeRepository,
      FileSortGlobalOrderDataSource fileSortGlobalOrderDataSource,
      FileSortModePreference fileSortModePreference) {
    return new DefaultFileListFilterRepository(context, fileSortModeRepository, fileSortGlobalOrderDataSource, fileSortModePreference);
  }
}
