/*
 * Builds DefaultSearchRepository objects for Dagger around a SearchRemoteDateSource; create()
 * stores its provider, and get() fetches the source and passes it to newInstance.
 */
package com.soltetec.diskpanda.compose.data.repository.search;

import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope for Dagger's graph; the factory below still returns a new repository
 * from every get() and keeps no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultSearchRepository_Factory implements Factory<DefaultSearchRepository> {
  private final Provider<SearchRemoteDateSource> searchRemoteDateSourceProvider;

  private DefaultSearchRepository_Factory(
      Provider<SearchRemoteDateSource> searchRemoteDateSourceProvider) {
    this.searchRemoteDateSourceProvider = searchRemoteDateSourceProvider;
  }

  @Override
  public DefaultSearchRepository get() {
    // The source is requested from the provider each time, so the factory holds no source between
    // calls.
    return newInstance(searchRemoteDateSourceProvider.get());
  }

  public static DefaultSearchRepository_Factory create(
      Provider<SearchRemoteDateSource> searchRemoteDateSourceProvider) {
    return new DefaultSearchRepository_Factory(searchRemoteDateSourceProvider);
  }

  public static DefaultSearchRepository newInstance(
      SearchRemoteDateSource searchRemoteDateSource) {
    return new DefaultSearchRepository(searchRemoteDateSource);
  }
}
