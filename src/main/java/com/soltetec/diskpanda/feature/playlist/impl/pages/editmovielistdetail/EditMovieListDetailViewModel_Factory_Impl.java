/*
 * Adapts the seed-taking factory to the EditMovieListDetailViewModel.Factory interface, where
 * create(seed) forwards straight to the wrapped factory's get. Each static method wraps one new
 * adapter in InstanceFactory so it can be handed out as a provider. The two differ only in whether
 * they return the javax.inject Provider type or the dagger.internal one.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMovieListDetailViewModel_Factory_Impl implements
    EditMovieListDetailViewModel.Factory {
  private final EditMovieListDetailViewModel_Factory delegateFactory;

  public EditMovieListDetailViewModel_Factory_Impl(
      EditMovieListDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditMovieListDetailViewModel create(MovieListDetailSeed seed) {
    return delegateFactory.get(seed);
  }

  public static javax.inject.Provider<EditMovieListDetailViewModel.Factory> create(
      EditMovieListDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditMovieListDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<EditMovieListDetailViewModel.Factory> createFactoryProvider(
      EditMovieListDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditMovieListDetailViewModel_Factory_Impl(delegateFactory));
  }
}
