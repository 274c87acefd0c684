/*
 * Supplies a UserInfoJsonDao to the Dagger graph: get() pulls the database object from the
 * injected provider, hands it to DaosModule.INSTANCE and rejects a null result. The static
 * providesUserInfoJsonDao does the same work for callers that already hold a database.
 */
package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.UserInfoJsonDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DaosModule_ProvidesUserInfoJsonDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DaosModule_ProvidesUserInfoJsonDaoFactory(
      Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserInfoJsonDao get() {
    return providesUserInfoJsonDao((FebBoxDatabaseProvider) databaseProvider.get());
  }

  public static DaosModule_ProvidesUserInfoJsonDaoFactory create(
      Provider databaseProvider) {
    return new DaosModule_ProvidesUserInfoJsonDaoFactory(databaseProvider);
  }

  public static UserInfoJsonDao providesUserInfoJsonDao(FebBoxDatabaseProvider databaseProvider) {
    UserInfoJsonDao dao = DaosModule.INSTANCE.providesUserInfoJsonDao(databaseProvider);
    // Throws rather than return null, so a broken binding fails here instead of in whatever code
    // receives the DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
