/*
 * Builds DefaultPlayListRepository objects for Dagger; the scope metadata records the Singleton
 * scope, but the factory itself has no state.
 */
package com.soltetec.diskpanda.compose.data.repository.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultPlayListRepository_Factory implements Factory<DefaultPlayListRepository> {
  @Override
  public DefaultPlayListRepository get() {
    // Returns a new repository on every call; this class keeps none, so single-instance behaviour
    // rests on the caller.
    return newInstance();
  }

  public static DefaultPlayListRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlayListRepository newInstance() {
    return new DefaultPlayListRepository();
  }

  public static final class InstanceHolder {
    static final DefaultPlayListRepository_Factory INSTANCE = new DefaultPlayListRepository_Factory();

    private InstanceHolder() {
    }
  }
}
