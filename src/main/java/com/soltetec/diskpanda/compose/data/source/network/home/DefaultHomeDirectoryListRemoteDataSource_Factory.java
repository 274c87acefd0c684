/*
 * Dagger factory for DefaultHomeDirectoryListRemoteDataSource, which has no dependencies. get()
 * and newInstance() both end in the no-argument constructor, giving a new object on each call,
 * while the factory itself keeps no state.
 */
package com.soltetec.diskpanda.compose.data.source.network.home;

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
public final class DefaultHomeDirectoryListRemoteDataSource_Factory implements Factory<DefaultHomeDirectoryListRemoteDataSource> {
  @Override
  public DefaultHomeDirectoryListRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultHomeDirectoryListRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHomeDirectoryListRemoteDataSource newInstance() {
    return new DefaultHomeDirectoryListRemoteDataSource();
  }

  // Lazy holder: INSTANCE is created when create() first touches this class, and JVM class
  // initialization makes that creation happen once and thread-safely.
  public static final class InstanceHolder {
    static final DefaultHomeDirectoryListRemoteDataSource_Factory INSTANCE = new DefaultHomeDirectoryListRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
