/*
 * Builds OfflineHubBookCleanupPortImpl from two storage dependencies: a book chapter local data
 * source and the BookDao. create stores both providers in final fields. get resolves them and
 * hands them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.read.source.BookChapterLocalDataSource;
import com.soltetec.diskpanda.core.database.dao.BookDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubBookCleanupPortImpl_Factory implements Factory {
  private final Provider bookChapterLocalDataSourceProvider;

  private final Provider bookDaoProvider;

  private OfflineHubBookCleanupPortImpl_Factory(
      Provider bookChapterLocalDataSourceProvider,
      Provider bookDaoProvider) {
    this.bookChapterLocalDataSourceProvider = bookChapterLocalDataSourceProvider;
    this.bookDaoProvider = bookDaoProvider;
  }

  @Override
  public OfflineHubBookCleanupPortImpl get() {
    // Arguments evaluate left to right, so the chapter data source is requested before the DAO.
    // Both fields are raw Provider, so passing them to create in swapped order compiles but throws
    // ClassCastException here.
    return newInstance((BookChapterLocalDataSource) bookChapterLocalDataSourceProvider.get(), (BookDao) bookDaoProvider.get());
  }

  public static OfflineHubBookCleanupPortImpl_Factory create(
      Provider bookChapterLocalDataSourceProvider,
      Provider bookDaoProvider) {
    return new OfflineHubBookCleanupPortImpl_Factory(bookChapterLocalDataSourceProvider, bookDaoProvider);
  }

  public static OfflineHubBookCleanupPortImpl newInstance(
      BookChapterLocalDataSource bookChapterLocalDataSource, BookDao bookDao) {
    return new OfflineHubBookCleanupPortImpl(bookChapterLocalDataSource, bookDao);
  }
}
