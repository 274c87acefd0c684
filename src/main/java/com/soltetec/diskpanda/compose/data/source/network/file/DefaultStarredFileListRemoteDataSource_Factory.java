/*
 * Supplies DefaultStarredFileListRemoteDataSource objects to Dagger. The data source takes no
 * constructor arguments, so create shares one factory from InstanceHolder, and get builds a new
 * data source through newInstance on each call.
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
public final class DefaultStarredFileListRemoteDataSource_Factory implements Factory<DefaultStarredFileListRemoteDataSource> {
  @Override
  public DefaultStarredFileListRemoteDataSource get() {
    return newInstance();
  }

  public static DefaultStarredFileListRemoteDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultStarredFileListRemoteDataSource newInstance() {
    return new DefaultStarredFileListRemoteDataSource();
  }

  public static final class InstanceHolder {
    /**
     * As a static final field in a holder class, it is set once during class initialization, so
     * concurrent create calls see the same factory.
     */
    static final DefaultStarredFileListRemoteDataSource_Factory INSTANCE = new DefaultStarredFileListRemoteDataSource_Factory();

    private InstanceHolder() {}
  }
}
