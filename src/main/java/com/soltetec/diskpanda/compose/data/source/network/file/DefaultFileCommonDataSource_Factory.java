/*
 * Gives Dagger a Factory for DefaultFileCommonDataSource. With no dependencies, create returns one
 * holder-held factory, and get constructs a new data source through newInstance on every call. The
 * factory itself stores nothing.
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
public final class DefaultFileCommonDataSource_Factory implements Factory<DefaultFileCommonDataSource> {
  @Override
  public DefaultFileCommonDataSource get() {
    return newInstance();
  }

  public static DefaultFileCommonDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFileCommonDataSource newInstance() {
    return new DefaultFileCommonDataSource();
  }

  // The nested class defers creating INSTANCE until it is first read, and class initialization
  // rules make this thread-safe.
  public static final class InstanceHolder {
    static final DefaultFileCommonDataSource_Factory INSTANCE = new DefaultFileCommonDataSource_Factory();

    private InstanceHolder() {}
  }
}
