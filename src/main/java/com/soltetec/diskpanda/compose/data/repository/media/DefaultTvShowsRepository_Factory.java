/*
 * Builds DefaultTvShowsRepository objects for Dagger: create() returns one shared factory that
 * holds no state, and get() makes a new repository on each call.
 */
package com.soltetec.diskpanda.compose.data.repository.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTvShowsRepository_Factory implements Factory<DefaultTvShowsRepository> {
  @Override
  public DefaultTvShowsRepository get() {
    return newInstance();
  }

  public static DefaultTvShowsRepository_Factory create() {
    // The factory has nothing to capture, so the single holder instance serves every caller; the
    // JVM creates it the first time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTvShowsRepository newInstance() {
    return new DefaultTvShowsRepository();
  }

  public static final class InstanceHolder {
    static final DefaultTvShowsRepository_Factory INSTANCE = new DefaultTvShowsRepository_Factory();

    private InstanceHolder() {
    }
  }
}
