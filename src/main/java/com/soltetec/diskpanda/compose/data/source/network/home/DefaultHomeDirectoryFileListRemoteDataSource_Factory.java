/*
 * Dagger factory that builds DefaultHomeDirectoryFileListRemoteDataSource with its no-argument
 * constructor. get() delegates to newInstance(), so each call returns a new object. create() hands
 * back one shared factory held in a lazily initialized nested class.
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
public final class DefaultHomeDirectoryFileListRemoteDataSource_Factory implements Factory<DefaultHomeDirectoryFileListRemoteDataSource> {
  @Override
  public DefaultHomeDirectoryFileListRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultHomeDirectoryFileListRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHomeDirectoryFileListRemoteDataSource newInstance() {
    return new DefaultHomeDirectoryFileListRemoteDataSource();
  }

  // Holder idiom: the JVM initializes INSTANCE on first access to this class, so every create()
  // call gets the same factory without any locking.
  public static final class InstanceHolder {
    static final DefaultHomeDirectoryFileListRemoteDataSource_Factory INSTANCE = new DefaultHomeDirectoryFileListRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
