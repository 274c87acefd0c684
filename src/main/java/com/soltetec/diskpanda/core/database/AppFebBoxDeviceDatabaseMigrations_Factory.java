/*
 * Provides AppFebBoxDeviceDatabaseMigrations for Dagger. It has no dependencies, so one shared
 * factory object serves every caller, while each get() still constructs a new migrations object.
 */
package com.soltetec.diskpanda.core.database;

import dagger.internal.Factory;

public final class AppFebBoxDeviceDatabaseMigrations_Factory implements Factory<AppFebBoxDeviceDatabaseMigrations> {
  @Override
  public AppFebBoxDeviceDatabaseMigrations get() {
    return newInstance();
  }

  public static AppFebBoxDeviceDatabaseMigrations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFebBoxDeviceDatabaseMigrations newInstance() {
    return new AppFebBoxDeviceDatabaseMigrations();
  }

  /**
   * The JVM initializes this holder on first access from create(), so the single factory is made
   * lazily.
   */
  public static final class InstanceHolder {
    static final AppFebBoxDeviceDatabaseMigrations_Factory INSTANCE = new AppFebBoxDeviceDatabaseMigrations_Factory();

    private InstanceHolder() {}
  }
}
