/*
 * Supplies DefaultUserSessionGraphManager to Dagger, which needs both a UserSessionGraphFactory
 * and a FebBoxDatabaseProvider. create() stores the two providers, and each get() resolves them
 * and passes the results to newInstance. Code that already holds both dependencies can call
 * newInstance directly.
 */
package com.soltetec.diskpanda.core.database.session;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserSessionGraphManager_Factory implements Factory<DefaultUserSessionGraphManager> {
  private final Provider<UserSessionGraphFactory> graphFactoryProvider;

  private final Provider<FebBoxDatabaseProvider> databaseProvider;

  private DefaultUserSessionGraphManager_Factory(
      Provider<UserSessionGraphFactory> graphFactoryProvider,
      Provider<FebBoxDatabaseProvider> databaseProvider) {
    this.graphFactoryProvider = graphFactoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultUserSessionGraphManager get() {
    // Java evaluates arguments left to right, so the graph factory provider is resolved before the
    // database provider on every call, and each call builds a new manager.
    return newInstance(graphFactoryProvider.get(), databaseProvider.get());
  }

  public static DefaultUserSessionGraphManager_Factory create(
      Provider<UserSessionGraphFactory> graphFactoryProvider,
      Provider<FebBoxDatabaseProvider> databaseProvider) {
    return new DefaultUserSessionGraphManager_Factory(graphFactoryProvider, databaseProvider);
  }

  public static DefaultUserSessionGraphManager newInstance(
      UserSessionGraphFactory graphFactory, FebBoxDatabaseProvider databaseProvider) {
    return new DefaultUserSessionGraphManager(graphFactory, databaseProvider);
  }
}
