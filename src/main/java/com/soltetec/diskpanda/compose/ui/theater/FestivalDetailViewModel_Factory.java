/*
 * Builds FestivalDetailViewModel for Dagger from a single SavedStateHandle provider. create stores
 * the provider, and each get call reads a handle from it and passes that handle to newInstance,
 * which runs the constructor.
 */
package com.soltetec.diskpanda.compose.ui.theater;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FestivalDetailViewModel_Factory implements Factory<FestivalDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FestivalDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FestivalDetailViewModel get() {
    // Reading the provider here rather than at construction gives each new view model the handle
    // the provider returns at this call.
    return newInstance(savedStateHandleProvider.get());
  }

  public static FestivalDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FestivalDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static FestivalDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FestivalDetailViewModel(savedStateHandle);
  }
}
