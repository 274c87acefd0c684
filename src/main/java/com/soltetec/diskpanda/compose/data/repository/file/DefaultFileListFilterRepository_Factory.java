/*
 * Builds DefaultFileListFilterRepository objects from an Android Context. The provider captured by
 * create() is asked for a Context on every get(). The QualifierMetadata shows that this Context
 * must come from Hilt's ApplicationContext-qualified binding.
 */
package com.soltetec.diskpanda.compose.data.repository.file;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultFileListFilterRepository_Factory implements Factory<DefaultFileListFilterRepository> {
  private final Provider<Context> contextProvider;

  private DefaultFileListFilterRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultFileListFilterRepository get() {
    // Returns a new repository on each call, and the Context is fetched again each time rather
    // than stored in the factory.
    return newInstance(contextProvider.get());
  }

  public static DefaultFileListFilterRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultFileListFilterRepository_Factory(contextProvider);
  }

  public static DefaultFileListFilterRepository newInstance(Context context) {
    return new DefaultFileListFilterRepository(context);
  }
}
