/*
 * Supplies FebBoxDatabaseFactory for Dagger from an Android Context, two Room database classes
 * (one for the user database, one for the device database) and the migration sets for each.
 * create() stores the five providers. get() resolves them all on each call and passes them to
 * newInstance, which calls the FebBoxDatabaseFactory constructor with the same arguments in the
 * same order.
 */
package com.soltetec.diskpanda.core.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxDatabaseFactory_Factory implements Factory<FebBoxDatabaseFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Shares its exact type with the device class provider below, so only argument position tells
   * the two apart; swapping them in create() or newInstance still compiles but hands the user
   * class where the device class is expected.
   */
  private final Provider<Class<? extends RoomDatabase>> userDatabaseClassProvider;

  private final Provider<Class<? extends RoomDatabase>> deviceDatabaseClassProvider;

  /**
   * In every signature here the migrations come device first, then user, the reverse of the order
   * of the two class providers above.
   */
  private final Provider<FebBoxDeviceDatabaseMigrations> deviceDatabaseMigrationsProvider;

  private final Provider<FebBoxUserDatabaseMigrations> userDatabaseMigrationsProvider;

  private FebBoxDatabaseFactory_Factory(Provider<Context> contextProvider,
      Provider<Class<? extends RoomDatabase>> userDatabaseClassProvider,
      Provider<Class<? extends RoomDatabase>> deviceDatabaseClassProvider,
      Provider<FebBoxDeviceDatabaseMigrations> deviceDatabaseMigrationsProvider,
      Provider<FebBoxUserDatabaseMigrations> userDatabaseMigrationsProvider) {
    this.contextProvider = contextProvider;
    this.userDatabaseClassProvider = userDatabaseClassProvider;
    this.deviceDatabaseClassProvider = deviceDatabaseClassProvider;
    this.deviceDatabaseMigrationsProvider = deviceDatabaseMigrationsProvider;
    this.userDatabaseMigrationsProvider = userDatabaseMigrationsProvider;
  }

  @Override
  public FebBoxDatabaseFactory get() {
    // Arguments are resolved left to right: context, user class, device class, device migrations,
    // user migrations.
    return newInstance(contextProvider.get(), userDatabaseClassProvider.get(), deviceDatabaseClassProvider.get(), deviceDatabaseMigrationsProvider.get(), userDatabaseMigrationsProvider.get());
  }

  public static FebBoxDatabaseFactory_Factory create(Provider<Context> contextProvider,
      Provider<Class<? extends RoomDatabase>> userDatabaseClassProvider,
      Provider<Class<? extends RoomDatabase>> deviceDatabaseClassProvider,
      Provider<FebBoxDeviceDatabaseMigrations> deviceDatabaseMigrationsProvider,
      Provider<FebBoxUserDatabaseMigrations> userDatabaseMigrationsProvider) {
    return new FebBoxDatabaseFactory_Factory(contextProvider, userDatabaseClassProvider, deviceDatabaseClassProvider, deviceDatabaseMigrationsProvider, userDatabaseMigrationsProvider);
  }

  /**
   * Parameters keep Provider-style names but take the resolved values directly.
   */
  public static FebBoxDatabaseFactory newInstance(Context contextProvider,
      Class<? extends RoomDatabase> userDatabaseClassProvider,
      Class<? extends RoomDatabase> deviceDatabaseClassProvider,
      FebBoxDeviceDatabaseMigrations deviceDatabaseMigrationsProvider,
      FebBoxUserDatabaseMigrations userDatabaseMigrationsProvider) {
    return new FebBoxDatabaseFactory(contextProvider, userDatabaseClassProvider, deviceDatabaseClassProvider, deviceDatabaseMigrationsProvider, userDatabaseMigrationsProvider);
  }
}
