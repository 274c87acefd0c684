/*
 * Provides DefaultFileListModeLocalDataSource objects to Dagger through Factory. The data source
 * needs no dependencies, so create can hand back a single shared factory. get constructs a new
 * data source on each call through newInstance.
 */
package com.soltetec.diskpanda.compose.data.source.local.file;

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
public final class DefaultFileListModeLocalDataSource_Factory implements Factory<DefaultFileListModeLocalDataSource> {
  @Override
  public DefaultFileListModeLocalDataSource get() {
    return newInstance();
  }

  public static DefaultFileListModeLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so a caller can build the data source without holding any factory instance.
  public static DefaultFileListModeLocalDataSource newInstance() {
    return new DefaultFileListModeLocalDataSource();
  }

  public static final class InstanceHolder {
    static final DefaultFileListModeLocalDataSource_Factory INSTANCE = new DefaultFileListModeLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
