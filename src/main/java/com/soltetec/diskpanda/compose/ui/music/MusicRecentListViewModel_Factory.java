/*
 * Creates MusicRecentListViewModel from a SavedStateHandle. create wraps the handle's Provider,
 * and each get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
public final class MusicRecentListViewModel_Factory implements Factory<MusicRecentListViewModel> {
  // Read only inside get, so the handle is resolved once for each view model built, not when the
  // factory is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MusicRecentListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MusicRecentListViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MusicRecentListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MusicRecentListViewModel_Factory(savedStateHandleProvider);
  }

  // Takes a handle that is already resolved, so it builds a view model without any factory
  // instance.
  public static MusicRecentListViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MusicRecentListViewModel(savedStateHandle);
  }
}
