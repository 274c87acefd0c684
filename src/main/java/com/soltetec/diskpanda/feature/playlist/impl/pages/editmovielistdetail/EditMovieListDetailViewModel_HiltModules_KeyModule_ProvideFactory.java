/*
 * Wraps KeyModule.provide as a Factory of Boolean. get and the static provide both forward to it,
 * so each call yields true. create returns a single shared instance from InstanceHolder, which is
 * built when that holder class is first accessed.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditMovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditMovieListDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditMovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMovieListDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
