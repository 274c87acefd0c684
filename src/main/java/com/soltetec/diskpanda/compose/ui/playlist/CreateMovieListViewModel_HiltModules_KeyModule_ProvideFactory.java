/*
 * Supplies the Boolean key-set entry for CreateMovieListViewModel as a Dagger Factory. get() and
 * the static provide() both forward to KeyModule.provide(), which returns true. create() returns
 * one shared instance kept by InstanceHolder, because the factory carries no state.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMovieListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily by the JVM the first time create() reaches the holder class.
     */
    static final CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMovieListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
