/*
 * Produces EditBooksViewModel objects for the dependency graph. create stores a
 * BooksListRepository provider and a SavedStateHandle provider. Each get asks both providers for a
 * value and hands the pair to newInstance, which calls the view model constructor in that order.
 */
package com.soltetec.diskpanda.compose.ui.book;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository;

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
public final class EditBooksViewModel_Factory implements Factory<EditBooksViewModel> {
  private final Provider<BooksListRepository> booksListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only through create.
  private EditBooksViewModel_Factory(
      Provider<BooksListRepository> booksListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.booksListRepositoryProvider = booksListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditBooksViewModel get() {
    // The providers are read on every get, not at construction, so whether values are reused
    // between calls depends on those providers.
    return newInstance(booksListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditBooksViewModel_Factory create(
      Provider<BooksListRepository> booksListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditBooksViewModel_Factory(booksListRepositoryProvider, savedStateHandleProvider);
  }

  // Static path that bypasses the providers, for callers already holding a repository and a
  // handle.
  public static EditBooksViewModel newInstance(BooksListRepository booksListRepository,
      SavedStateHandle savedStateHandle) {
    return new EditBooksViewModel(booksListRepository, savedStateHandle);
  }
}
