/*
 * Dagger factory that produces DefaultSearchRemoteDateSource through its no-argument constructor.
 * Each get() returns a new object, while create() always returns the same stateless factory.
 */
package com.soltetec.diskpanda.compose.data.source.network.search;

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
public final class DefaultSearchRemoteDateSource_Factory implements Factory<DefaultSearchRemoteDateSource> {
  @Override
  public DefaultSearchRemoteDateSource get() {
    return newInstance();
  }

  public static DefaultSearchRemoteDateSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSearchRemoteDateSource newInstance() {
    return new DefaultSearchRemoteDateSource();
  }

  // INSTANCE is built on the first access to this holder, not when the outer factory class loads.
  public static final class InstanceHolder {
    static final DefaultSearchRemoteDateSource_Factory INSTANCE = new DefaultSearchRemoteDateSource_Factory();

    private InstanceHolder() {
    }
  }
}
