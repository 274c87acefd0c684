/*
 * Builds SearchMusicInfoViewModel instances from a single SavedStateHandle provider. create()
 * stores the provider once, and each get() queries it again and constructs a new view model, so no
 * instance is cached here.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchMusicInfoViewModel_Factory implements Factory<SearchMusicInfoViewModel> {
  // This is the only dependency. It is held as a provider rather than a value so each view model
  // gets the handle that is current when it is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SearchMusicInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchMusicInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SearchMusicInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchMusicInfoViewModel_Factory(savedStateHandleProvider);
  }

  // This static entry point lets a caller that already holds a handle build the view model without
  // going through a factory.
  public static SearchMusicInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SearchMusicInfoViewModel(savedStateHandle);
  }
}
