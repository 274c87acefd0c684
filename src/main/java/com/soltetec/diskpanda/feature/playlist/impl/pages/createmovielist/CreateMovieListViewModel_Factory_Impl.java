package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import hq.InstanceFactory;
import hq.Provider;

import yq.AssistedFactoryProvider;

/**
 * Adapts the assisted Factory interface to the generated factory, passing the four per-instance
 * strings straight through.
 */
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
   * Both create methods wrap one adapter in an InstanceFactory, so every lookup returns that same
   * Factory instance.
   */
  public static AssistedFactoryProvider<CreateMovieListViewModel.Factory> create(
      CreateMovieListViewModel_Factory delegateFactory) {
    return new InstanceFactory<>(new CreateMovieListViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateMovieListViewModel.Factory> createFactoryProvider(
      CreateMovieListViewModel_Factory delegateFactory) {
    return new InstanceFactory<>(new CreateMovieListViewModel_Factory_Impl(delegateFactory));
  }
}
