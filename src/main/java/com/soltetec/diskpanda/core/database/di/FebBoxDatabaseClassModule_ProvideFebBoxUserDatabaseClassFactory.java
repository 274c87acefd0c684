/*
 * Works like the device-database factory but for the user database class: get() and the static
 * method both return FebBoxDatabaseClassModule.INSTANCE's answer after a null check.
 */
package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;
import androidx.room.RoomDatabase;

import dagger.internal.Factory;

public final class FebBoxDatabaseClassModule_ProvideFebBoxUserDatabaseClassFactory implements Factory {
  @Override
  public Class<? extends RoomDatabase> get() {
    return provideFebBoxUserDatabaseClass();
  }

  public static FebBoxDatabaseClassModule_ProvideFebBoxUserDatabaseClassFactory create() {
    // Every call returns the same stateless instance held in InstanceHolder, so no extra factory
    // objects are made.
    return InstanceHolder.INSTANCE;
  }

  public static Class<? extends RoomDatabase> provideFebBoxUserDatabaseClass() {
    Class databaseClass = FebBoxDatabaseClassModule.INSTANCE.provideFebBoxUserDatabaseClass();
    Preconditions.checkNotNullFromProvides(databaseClass);
    return databaseClass;
  }

  public static final class InstanceHolder {
    static final FebBoxDatabaseClassModule_ProvideFebBoxUserDatabaseClassFactory INSTANCE = new FebBoxDatabaseClassModule_ProvideFebBoxUserDatabaseClassFactory();

    private InstanceHolder() {}
  }
}
