/*
 * Builds BookListViewModel from two runtime values and two injected dependencies, so it is not a
 * plain Dagger Factory. Callers reach it through the assisted factory Impl and pass enable and
 * folderPath on each call, while the repository and data source come from providers.
 */
package com.soltetec.diskpanda.compose.ui.book;

import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookListViewModel_Factory {
  private final Provider<BooksListRepository> booksListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private BookListViewModel_Factory(Provider<BooksListRepository> booksListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.booksListRepositoryProvider = booksListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  public BookListViewModel get(boolean enable, String folderPath) {
    // Both providers are queried on every call, so whether instances are shared depends on the
    // scopes of their bindings, not on this factory.
    return newInstance(enable, folderPath, booksListRepositoryProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static BookListViewModel_Factory create(
      Provider<BooksListRepository> booksListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new BookListViewModel_Factory(booksListRepositoryProvider, fileCommonDataSourceProvider);
  }

  public static BookListViewModel newInstance(boolean enable, String folderPath,
      BooksListRepository booksListRepository, FileCommonDataSource fileCommonDataSource) {
    // Arguments follow the BookListViewModel constructor order: runtime values first, then the
    // injected dependencies.
    return new BookListViewModel(enable, folderPath, booksListRepository, fileCommonDataSource);
  }
}
