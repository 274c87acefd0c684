/*
 * Offers DefaultFileDirectoryInfoRepository through a single shared factory that needs no
 * dependencies. create() returns the lazily held INSTANCE, and each get() builds a new repository
 * with the no-argument constructor.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultFileDirectoryInfoRepository_Factory implements Factory<DefaultFileDirectoryInfoRepository> {
  @Override
  public DefaultFileDirectoryInfoRepository get() {
    return newInstance();
  }

  public static DefaultFileDirectoryInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFileDirectoryInfoRepository newInstance() {
    return new DefaultFileDirectoryInfoRepository();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this once, when InstanceHolder is first touched, which makes the shared
     * factory thread-safe without synchronization.
     */
    static final DefaultFileDirectoryInfoRepository_Factory INSTANCE = new DefaultFileDirectoryInfoRepository_Factory();

    private InstanceHolder() {}
  }
}
