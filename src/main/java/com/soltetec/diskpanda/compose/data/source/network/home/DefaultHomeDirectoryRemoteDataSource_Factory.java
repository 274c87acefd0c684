/*
 * Dagger factory for DefaultHomeDirectoryRemoteDataSource. The constructor takes no arguments, so
 * the factory holds no state, and one shared copy serves every create() caller while get() builds
 * a new object each time.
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
public final class DefaultHomeDirectoryRemoteDataSource_Factory implements Factory<DefaultHomeDirectoryRemoteDataSource> {
  @Override
  public DefaultHomeDirectoryRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultHomeDirectoryRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultHomeDirectoryRemoteDataSource newInstance() {
    return new DefaultHomeDirectoryRemoteDataSource();
  }

  // Class initialization builds INSTANCE once, on the first use of create(), so no synchronized
  // block is needed for the shared factory.
  public static final class InstanceHolder {
    static final DefaultHomeDirectoryRemoteDataSource_Factory INSTANCE = new DefaultHomeDirectoryRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
