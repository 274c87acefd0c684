/*
 * Hands out the RoomDatabase subclass that FebBoxDatabaseClassModule.INSTANCE returns for the
 * device database, after a null check. The factory holds no state, so create() returns one shared
 * instance.
 */
package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

public final class FebBoxDatabaseClassModule_ProvideFebBoxDeviceDatabaseClassFactory implements Factory {
  @Override
  public Class<? extends RoomDatabase> get() {
    return provideFebBoxDeviceDatabaseClass();
  }

  public static FebBoxDatabaseClassModule_ProvideFebBoxDeviceDatabaseClassFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends RoomDatabase> provideFebBoxDeviceDatabaseClass() {
    Class databaseClass = FebBoxDatabaseClassModule.INSTANCE.provideFebBoxDeviceDatabaseClass();
    Preconditions.checkNotNullFromProvides(databaseClass);
    return databaseClass;
  }

  /**
   * The JVM builds INSTANCE when create() first touches this class, so creation is lazy and
   * happens once, even across threads.
   */
  public static final class InstanceHolder {
    static final FebBoxDatabaseClassModule_ProvideFebBoxDeviceDatabaseClassFactory INSTANCE = new FebBoxDatabaseClassModule_ProvideFebBoxDeviceDatabaseClassFactory();

    private InstanceHolder() {}
  }
}
