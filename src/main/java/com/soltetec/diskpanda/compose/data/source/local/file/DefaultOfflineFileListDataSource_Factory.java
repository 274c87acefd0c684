/*
 * Builds DefaultOfflineFileListDataSource objects for Dagger through Factory. Construction takes
 * no arguments, so one factory held in InstanceHolder serves every create call. get returns a
 * newly constructed data source on each call, not a cached one.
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
public final class DefaultOfflineFileListDataSource_Factory implements Factory<DefaultOfflineFileListDataSource> {
  @Override
  public DefaultOfflineFileListDataSource get() {
    return newInstance();
  }

  public static DefaultOfflineFileListDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Takes no parameters, matching the data source's empty constructor.
  public static DefaultOfflineFileListDataSource newInstance() {
    return new DefaultOfflineFileListDataSource();
  }

  public static final class InstanceHolder {
    static final DefaultOfflineFileListDataSource_Factory INSTANCE = new DefaultOfflineFileListDataSource_Factory();

    private InstanceHolder() {}
  }
}
