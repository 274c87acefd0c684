/*
 * Creates AddBookToBookGroupViewModel, whose only dependency is a SavedStateHandle. create stores
 * the provider, and get pulls a handle from it per call and forwards it to newInstance, which
 * invokes the constructor.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBookToBookGroupViewModel_Factory implements Factory<AddBookToBookGroupViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AddBookToBookGroupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddBookToBookGroupViewModel get() {
    // Each call makes a fresh request to the provider and builds a new model; nothing is cached in
    // the factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddBookToBookGroupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddBookToBookGroupViewModel_Factory(savedStateHandleProvider);
  }

  public static AddBookToBookGroupViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AddBookToBookGroupViewModel(savedStateHandle);
  }
}
