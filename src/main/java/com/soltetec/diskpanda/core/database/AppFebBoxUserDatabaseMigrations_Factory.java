/*
 * Provides AppFebBoxUserDatabaseMigrations for Dagger. It has no dependencies, so one shared
 * factory serves all callers, yet each get() constructs a new migrations object.
 */
package com.soltetec.diskpanda.core.database;

import dagger.internal.Factory;

public final class AppFebBoxUserDatabaseMigrations_Factory implements Factory<AppFebBoxUserDatabaseMigrations> {
  @Override
  public AppFebBoxUserDatabaseMigrations get() {
    return newInstance();
  }

  public static AppFebBoxUserDatabaseMigrations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFebBoxUserDatabaseMigrations newInstance() {
    return new AppFebBoxUserDatabaseMigrations();
  }

  /**
   * Initialized on the first create() call, under the JVM's class-initialization rules.
   */
  public static final class InstanceHolder {
    static final AppFebBoxUserDatabaseMigrations_Factory INSTANCE = new AppFebBoxUserDatabaseMigrations_Factory();

    private InstanceHolder() {}
  }
}
