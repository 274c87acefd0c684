/*
 * Builds HomeFileListViewModel objects whose HomeFileListNavArgs come from the caller at creation
 * time rather than from the dependency graph. It keeps providers for the three injected
 * dependencies: the file-list repository, the SavedStateHandle and the file data source. get reads
 * a value from each provider on every call and passes them, with the caller's nav args, to
 * newInstance, which runs the constructor. It does not implement Factory because of that extra
 * argument. The _Impl class wraps it to serve as the assisted factory.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFileListViewModel_Factory {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private HomeFileListViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static HomeFileListViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new HomeFileListViewModel_Factory(homeFileListRepositoryProvider, savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static HomeFileListViewModel newInstance(HomeFileListRepository homeFileListRepository,
      SavedStateHandle savedStateHandle, HomeFileListNavArgs homeFileListNavArgs,
      FileCommonDataSource fileCommonDataSource) {
    return new HomeFileListViewModel(homeFileListRepository, savedStateHandle, homeFileListNavArgs, fileCommonDataSource);
  }

  /**
   * Arguments go in constructor order: repository, saved state, nav args, then data source. Each
   * call produces a new view model.
   */
  public HomeFileListViewModel get(HomeFileListNavArgs homeFileListNavArgs) {
    return newInstance(homeFileListRepositoryProvider.get(), savedStateHandleProvider.get(), homeFileListNavArgs, fileCommonDataSourceProvider.get());
  }
}
