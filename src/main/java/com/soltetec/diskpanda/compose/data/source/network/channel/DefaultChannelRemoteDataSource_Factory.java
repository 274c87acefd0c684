/*
 * Makes DefaultChannelRemoteDataSource objects available to Dagger. create returns the shared
 * holder instance, and get delegates to newInstance, which calls the no-argument constructor. As a
 * result, each get produces a separate data source.
 */
package com.soltetec.diskpanda.compose.data.source.network.channel;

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
public final class DefaultChannelRemoteDataSource_Factory implements Factory<DefaultChannelRemoteDataSource> {
  // Performs no caching, so any single-instance behavior for the Singleton scope must come from
  // the caller of get.
  @Override
  public DefaultChannelRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultChannelRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultChannelRemoteDataSource newInstance() {
    return new DefaultChannelRemoteDataSource();
  }

  public static final class InstanceHolder {
    static final DefaultChannelRemoteDataSource_Factory INSTANCE = new DefaultChannelRemoteDataSource_Factory();

    private InstanceHolder() {}
  }
}
