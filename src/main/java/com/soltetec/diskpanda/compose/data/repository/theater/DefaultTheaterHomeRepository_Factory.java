/*
 * Lets Dagger obtain DefaultTheaterHomeRepository objects through Factory. create returns one
 * shared factory, and get forwards to newInstance, so every get call builds a new repository. This
 * class keeps no instance of its own.
 */
package com.soltetec.diskpanda.compose.data.repository.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTheaterHomeRepository_Factory implements Factory<DefaultTheaterHomeRepository> {
  @Override
  public DefaultTheaterHomeRepository get() {
    return newInstance();
  }

  public static DefaultTheaterHomeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTheaterHomeRepository newInstance() {
    return new DefaultTheaterHomeRepository();
  }

  // The JVM initializes this holder on the first read of INSTANCE, giving one lazily built factory
  // without locks.
  public static final class InstanceHolder {
    static final DefaultTheaterHomeRepository_Factory INSTANCE = new DefaultTheaterHomeRepository_Factory();

    private InstanceHolder() {}
  }
}
