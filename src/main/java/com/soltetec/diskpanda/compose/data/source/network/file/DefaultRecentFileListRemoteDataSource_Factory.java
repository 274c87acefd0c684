/*
 * Provides DefaultRecentFileListRemoteDataSource objects to Dagger. create always returns the
 * holder's single factory, and get calls newInstance, which invokes the no-argument constructor,
 * so callers receive a new data source for each get.
 */
package com.soltetec.diskpanda.compose.data.source.network.file;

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
public final class DefaultRecentFileListRemoteDataSource_Factory implements Factory<DefaultRecentFileListRemoteDataSource> {
  // Nothing is remembered between calls, so two get calls return two different objects.
  @Override
  public DefaultRecentFileListRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultRecentFileListRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRecentFileListRemoteDataSource newInstance() {
    return new DefaultRecentFileListRemoteDataSource();
  }

  public static final class InstanceHolder {
    static final DefaultRecentFileListRemoteDataSource_Factory INSTANCE = new DefaultRecentFileListRemoteDataSource_Factory();

    private InstanceHolder() {}
  }
}
