/*
 * Produces ChooseBooksViewModel objects for the dependency graph. create stores a
 * BooksListRepository provider and a SavedStateHandle provider. Each later get call asks both
 * providers for a value and passes the two values to newInstance, which calls the view model
 * constructor in that argument order.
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
public final class ChooseBooksViewModel_Factory implements Factory<ChooseBooksViewModel> {
  private final Provider<BooksListRepository> booksListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so instances come only through create.
  private ChooseBooksViewModel_Factory(
      Provider<BooksListRepository> booksListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.booksListRepositoryProvider = booksListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseBooksViewModel get() {
    // The providers are queried on each get rather than in the constructor, so whether the same
    // repository or handle comes back each time is up to those providers.
    return newInstance(booksListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseBooksViewModel_Factory create(
      Provider<BooksListRepository> booksListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseBooksViewModel_Factory(booksListRepositoryProvider, savedStateHandleProvider);
  }

  // Static entry point that skips the providers, for callers that already hold both dependencies.
  public static ChooseBooksViewModel newInstance(BooksListRepository booksListRepository,
      SavedStateHandle savedStateHandle) {
    return new ChooseBooksViewModel(booksListRepository, savedStateHandle);
  }
}
