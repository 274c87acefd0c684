/*
 * Builds EditAudioDetailViewModel instances for the dependency graph by taking a SavedStateHandle
 * and a FileCommonDataSource from two providers and passing them to the view model's constructor.
 * create() wires the providers into a factory once. Each later get() asks both providers again and
 * constructs a fresh view model, since no scope is recorded and nothing is cached.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EditAudioDetailViewModel_Factory implements Factory<EditAudioDetailViewModel> {
  // Queried on every get(), so each view model receives whatever handle this provider returns at
  // that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private EditAudioDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public EditAudioDetailViewModel get() {
    // Arguments are fetched in constructor order, handle first and data source second.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static EditAudioDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new EditAudioDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider);
  }

  public static EditAudioDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource) {
    return new EditAudioDetailViewModel(savedStateHandle, fileCommonDataSource);
  }
}
