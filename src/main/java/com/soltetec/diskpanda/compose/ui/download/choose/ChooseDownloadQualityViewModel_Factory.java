/*
 * Builds ChooseDownloadQualityViewModel objects for the dependency graph from one SavedStateHandle
 * provider. create wraps the provider once. Each get call then takes a handle from it and passes
 * it to newInstance, which callers that already hold a handle can also use directly.
 */
package com.soltetec.diskpanda.compose.ui.download.choose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseDownloadQualityViewModel_Factory implements Factory<ChooseDownloadQualityViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChooseDownloadQualityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseDownloadQualityViewModel get() {
    // The provider is asked at call time, not at construction, so each view model gets whatever
    // handle the graph supplies when it is requested.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChooseDownloadQualityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseDownloadQualityViewModel_Factory(savedStateHandleProvider);
  }

  public static ChooseDownloadQualityViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChooseDownloadQualityViewModel(savedStateHandle);
  }
}
