/*
 * Creates DefaultFileUploadDataSource objects for Dagger. get leads through newInstance to the
 * no-argument constructor, and the stateless factory behind create is shared by all callers.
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
public final class DefaultFileUploadDataSource_Factory implements Factory<DefaultFileUploadDataSource> {
  @Override
  public DefaultFileUploadDataSource get() {
    return newInstance();
  }

  public static DefaultFileUploadDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultFileUploadDataSource newInstance() {
    return new DefaultFileUploadDataSource();
  }

  // INSTANCE is created when this holder class is first initialized, which happens on the first
  // read of the field.
  public static final class InstanceHolder {
    static final DefaultFileUploadDataSource_Factory INSTANCE = new DefaultFileUploadDataSource_Factory();

    private InstanceHolder() {}
  }
}
