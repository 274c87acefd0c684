/*
 * Supplies the Boolean key-set entry for ChooseMovieListCoverViewModel as a Dagger Factory. get()
 * and the static provide() both forward to KeyModule.provide(), which always yields true. create()
 * returns one shared instance from InstanceHolder, since nothing in the factory varies between
 * calls.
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
public final class ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMovieListCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Loaded lazily by the JVM on the first create() call, so the instance exists only once it is
     * needed.
     */
    static final ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMovieListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
