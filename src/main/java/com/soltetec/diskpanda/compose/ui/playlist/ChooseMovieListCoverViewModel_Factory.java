/*
 * Builds ChooseMovieListCoverViewModel instances for Dagger from a single SavedStateHandle
 * provider. create() stores the provider, and get() reads it and passes the handle to newInstance,
 * which calls the constructor.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import androidx.lifecycle.SavedStateHandle;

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
    "KotlinInternalInJava"
})
public final class ChooseMovieListCoverViewModel_Factory implements Factory<ChooseMovieListCoverViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChooseMovieListCoverViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseMovieListCoverViewModel get() {
    // The provider is queried on each call, so every get() yields a separate view model wrapping
    // whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChooseMovieListCoverViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseMovieListCoverViewModel_Factory(savedStateHandleProvider);
  }

  // Can be called directly when a handle is already at hand, bypassing the provider.
  public static ChooseMovieListCoverViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChooseMovieListCoverViewModel(savedStateHandle);
  }
}
