/*
 * Provides DefaultFebBoxDatabaseCutoverState for Dagger without dependencies. A single factory
 * instance is shared, but each get() yields a separate cutover state object.
 */
package com.soltetec.diskpanda.core.database;

import dagger.internal.Factory;

public final class DefaultFebBoxDatabaseCutoverState_Factory implements Factory<DefaultFebBoxDatabaseCutoverState> {
  @Override
  public DefaultFebBoxDatabaseCutoverState get() {
    return newInstance();
  }

  public static DefaultFebBoxDatabaseCutoverState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFebBoxDatabaseCutoverState newInstance() {
    return new DefaultFebBoxDatabaseCutoverState();
  }

  /**
   * The JVM creates INSTANCE once, on the first access through create().
   */
  public static final class InstanceHolder {
    static final DefaultFebBoxDatabaseCutoverState_Factory INSTANCE = new DefaultFebBoxDatabaseCutoverState_Factory();

    private InstanceHolder() {}
  }
}
