/*
 * Supplies DefaultBooksListRepository objects through one shared factory that needs no
 * dependencies. create() always returns the InstanceHolder singleton, and get() on it builds a
 * fresh repository on each call via newInstance.
 */
package com.soltetec.diskpanda.compose.data.repository.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultBooksListRepository_Factory implements Factory<DefaultBooksListRepository> {
  @Override
  public DefaultBooksListRepository get() {
    return newInstance();
  }

  public static DefaultBooksListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBooksListRepository newInstance() {
    return new DefaultBooksListRepository();
  }

  /**
   * Holder idiom: the JVM runs INSTANCE's initializer once, on first access from create(), so the
   * shared factory needs no locking.
   */
  public static final class InstanceHolder {
    static final DefaultBooksListRepository_Factory INSTANCE = new DefaultBooksListRepository_Factory();

    private InstanceHolder() {}
  }
}
