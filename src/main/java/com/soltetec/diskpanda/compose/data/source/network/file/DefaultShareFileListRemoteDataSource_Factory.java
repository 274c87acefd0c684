/*
 * Hands DefaultShareFileListRemoteDataSource objects to Dagger through Factory. The single
 * stateless factory from create is reused. get goes through newInstance to the no-argument
 * constructor and returns a newly built data source each time.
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
public final class DefaultShareFileListRemoteDataSource_Factory implements Factory<DefaultShareFileListRemoteDataSource> {
  @Override
  public DefaultShareFileListRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultShareFileListRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultShareFileListRemoteDataSource newInstance() {
    return new DefaultShareFileListRemoteDataSource();
  }

  // Initialized on first access to INSTANCE, so the shared factory is built lazily.
  public static final class InstanceHolder {
    static final DefaultShareFileListRemoteDataSource_Factory INSTANCE = new DefaultShareFileListRemoteDataSource_Factory();

    private InstanceHolder() {}
  }
}
