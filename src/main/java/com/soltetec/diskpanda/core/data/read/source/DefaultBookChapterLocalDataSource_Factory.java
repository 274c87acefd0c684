/*
 * Supplies DefaultBookChapterLocalDataSource objects to Dagger. Each one is built around a book
 * chapter DAO taken from the stored provider every time get runs, and newInstance is the direct
 * path to the constructor when a DAO is already at hand.
 */
package com.soltetec.diskpanda.core.data.read.source;

import com.soltetec.diskpanda.core.database.dao.BookChapterDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBookChapterLocalDataSource_Factory implements Factory {
  private final Provider bookChapterDaoProvider;

  private DefaultBookChapterLocalDataSource_Factory(Provider bookChapterDaoProvider) {
    this.bookChapterDaoProvider = bookChapterDaoProvider;
  }

  @Override
  public DefaultBookChapterLocalDataSource get() {
    // A provider bound to anything other than a BookChapterDao throws ClassCastException at this
    // cast.
    return newInstance((BookChapterDao) bookChapterDaoProvider.get());
  }

  public static DefaultBookChapterLocalDataSource_Factory create(
      Provider bookChapterDaoProvider) {
    return new DefaultBookChapterLocalDataSource_Factory(bookChapterDaoProvider);
  }

  public static DefaultBookChapterLocalDataSource newInstance(BookChapterDao bookChapterDao) {
    return new DefaultBookChapterLocalDataSource(bookChapterDao);
  }
}
