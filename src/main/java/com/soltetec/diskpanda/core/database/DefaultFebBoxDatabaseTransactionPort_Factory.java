/*
 * Builds DefaultFebBoxDatabaseTransactionPort for Dagger from a FebBoxDatabaseProvider and a
 * UserSessionGraphAccessor. create() stores both providers. get() resolves them on each call and
 * passes them to newInstance in that order, so the port receives live dependencies rather than
 * providers.
 */
package com.soltetec.diskpanda.core.database;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFebBoxDatabaseTransactionPort_Factory implements Factory<DefaultFebBoxDatabaseTransactionPort> {
  private final Provider<FebBoxDatabaseProvider> databaseProvider;

  private final Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider;

  private DefaultFebBoxDatabaseTransactionPort_Factory(
      Provider<FebBoxDatabaseProvider> databaseProvider,
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider) {
    this.databaseProvider = databaseProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public DefaultFebBoxDatabaseTransactionPort get() {
    // Each call resolves both dependencies again, the database provider first, and builds a new
    // port.
    return newInstance(databaseProvider.get(), userSessionGraphAccessorProvider.get());
  }

  public static DefaultFebBoxDatabaseTransactionPort_Factory create(
      Provider<FebBoxDatabaseProvider> databaseProvider,
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider) {
    return new DefaultFebBoxDatabaseTransactionPort_Factory(databaseProvider, userSessionGraphAccessorProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static DefaultFebBoxDatabaseTransactionPort newInstance(
      FebBoxDatabaseProvider databaseProvider,
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new DefaultFebBoxDatabaseTransactionPort(databaseProvider, userSessionGraphAccessor);
  }
}
