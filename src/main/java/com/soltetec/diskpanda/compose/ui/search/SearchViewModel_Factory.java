/*
 * Builds SearchViewModel instances from four providers: a SavedStateHandle, a SearchRepository, a
 * FileCommonDataSource and a BooksListRepository. create() wraps the providers in a new factory.
 * get() draws one value from each provider and passes them to newInstance, which calls the
 * constructor with them in that same order. newInstance can be used directly when all four
 * dependencies are already available.
 */
package com.soltetec.diskpanda.compose.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository;
import com.soltetec.diskpanda.compose.data.repository.search.SearchRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<BooksListRepository> booksListRepositoryProvider;

  /**
   * Private, so instances come only from create(). The four providers are kept in
   * constructor-parameter order.
   */
  private SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<BooksListRepository> booksListRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.booksListRepositoryProvider = booksListRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The providers are called left to right on every call, and a new SearchViewModel is built
    // each time. If any provider throws, the exception propagates and no view model is created.
    return newInstance(savedStateHandleProvider.get(), searchRepositoryProvider.get(), fileCommonDataSourceProvider.get(), booksListRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<BooksListRepository> booksListRepositoryProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider, searchRepositoryProvider, fileCommonDataSourceProvider, booksListRepositoryProvider);
  }

  /**
   * The parameter named booksRepository receives the BooksListRepository. Adding or reordering a
   * constructor dependency requires matching changes here, in the fields, in create() and in
   * get().
   */
  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchRepository searchRepository, FileCommonDataSource fileCommonDataSource,
      BooksListRepository booksRepository) {
    return new SearchViewModel(savedStateHandle, searchRepository, fileCommonDataSource, booksRepository);
  }
}
