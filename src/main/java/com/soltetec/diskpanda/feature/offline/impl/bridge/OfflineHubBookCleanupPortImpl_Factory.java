package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.core.data.read.source.BookChapterLocalDataSource;
import com.soltetec.diskpanda.core.database.dao.BookDao;

import hq.e_2;

/**
 * Builds OfflineHubBookCleanupPortImpl from the chapter data source and the book DAO.
 */
public final class OfflineHubBookCleanupPortImpl_Factory implements e_2 {
  private final e_2 bookChapterLocalDataSourceProvider;

  private final e_2 bookDaoProvider;

  private OfflineHubBookCleanupPortImpl_Factory(
      e_2 bookChapterLocalDataSourceProvider,
      e_2 bookDaoProvider) {
    this.bookChapterLocalDataSourceProvider = bookChapterLocalDataSourceProvider;
    this.bookDaoProvider = bookDaoProvider;
  }

  @Override
  public OfflineHubBookCleanupPortImpl get() {
    // The arguments are fetched in declaration order, and a fresh cleanup port is returned on
    // every call.
    return newInstance((BookChapterLocalDataSource) bookChapterLocalDataSourceProvider.get(), (BookDao) bookDaoProvider.get());
  }

  public static OfflineHubBookCleanupPortImpl_Factory create(
      e_2 bookChapterLocalDataSourceProvider,
      e_2 bookDaoProvider) {
    return new OfflineHubBookCleanupPortImpl_Factory(bookChapterLocalDataSourceProvider, bookDaoProvider);
  }

  /**
   * Keep the parameter order the same as in get, so the chapter source comes first and the DAO
   * second.
   */
  public static OfflineHubBookCleanupPortImpl newInstance(
      BookChapterLocalDataSource bookChapterLocalDataSource, BookDao bookDao) {
    return new OfflineHubBookCleanupPortImpl(bookChapterLocalDataSource, bookDao);
  }
}
