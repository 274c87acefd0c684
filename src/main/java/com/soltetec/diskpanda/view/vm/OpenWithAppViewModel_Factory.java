/*
 * Builds OpenWithAppViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for FileCommonDataSource. create stores both providers. Each get call
 * reads them and passes the results to newInstance, which calls the constructor, so every get
 * returns a new view model.
 */
package com.soltetec.diskpanda.view.vm;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenWithAppViewModel_Factory implements Factory<OpenWithAppViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private OpenWithAppViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public OpenWithAppViewModel get() {
    // Both providers are read on every call, from left to right, so the view model gets whatever
    // each one supplies at that moment.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static OpenWithAppViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new OpenWithAppViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static OpenWithAppViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new OpenWithAppViewModel(savedStateHandle, fileCommonDataSource);
  }
}
