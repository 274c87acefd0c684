/*
 * Adapts CreateMovieListViewModel_Factory to the CreateMovieListViewModel.Factory interface:
 * create forwards its four strings to the delegate's get. Both static methods wrap a new adapter
 * in an InstanceFactory. They differ only in the Provider type they return, javax.inject or
 * dagger.internal.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class CreateMovieListViewModel_Factory_Impl implements CreateMovieListViewModel.Factory {
  private final CreateMovieListViewModel_Factory delegateFactory;

  public CreateMovieListViewModel_Factory_Impl(CreateMovieListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateMovieListViewModel create(String savedFileMediaUriEndcode, String webdavGroupId,
      String albumId, String id) {
    return delegateFactory.get(savedFileMediaUriEndcode, webdavGroupId, albumId, id);
  }

  /**
   * Each call builds a separate adapter, and the returned provider hands out that same adapter
   * every time it is asked.
   */
  public static javax.inject.Provider<CreateMovieListViewModel.Factory> create(
      CreateMovieListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateMovieListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateMovieListViewModel.Factory> createFactoryProvider(
      CreateMovieListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateMovieListViewModel_Factory_Impl(delegateFactory));
  }
}
