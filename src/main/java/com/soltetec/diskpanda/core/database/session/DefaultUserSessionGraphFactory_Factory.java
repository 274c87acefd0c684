/*
 * Builds DefaultUserSessionGraphFactory instances for Dagger from a provided
 * FebBoxDatabaseProvider. get() resolves the provider and hands the result to the static
 * newInstance, so injected and direct construction go through the same constructor call.
 */
package com.soltetec.diskpanda.core.database.session;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUserSessionGraphFactory_Factory implements Factory<DefaultUserSessionGraphFactory> {
  private final Provider<FebBoxDatabaseProvider> databaseProvider;

  private DefaultUserSessionGraphFactory_Factory(Provider<FebBoxDatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultUserSessionGraphFactory get() {
    // No instance is kept here, so every get() resolves the provider again and constructs a fresh
    // factory.
    return newInstance(databaseProvider.get());
  }

  public static DefaultUserSessionGraphFactory_Factory create(
      Provider<FebBoxDatabaseProvider> databaseProvider) {
    return new DefaultUserSessionGraphFactory_Factory(databaseProvider);
  }

  public static DefaultUserSessionGraphFactory newInstance(FebBoxDatabaseProvider databaseProvider) {
    return new DefaultUserSessionGraphFactory(databaseProvider);
  }
}
