/*
 * Creates MusicListScreenViewModel, whose constructor takes no arguments, so the factory holds no
 * providers and every get returns a new view model from newInstance.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicListScreenViewModel_Factory implements Factory<MusicListScreenViewModel> {
  @Override
  public MusicListScreenViewModel get() {
    return newInstance();
  }

  public static MusicListScreenViewModel_Factory create() {
    // Every create call returns the same stateless instance, held lazily in InstanceHolder and
    // initialized once by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static MusicListScreenViewModel newInstance() {
    return new MusicListScreenViewModel();
  }

  public static final class InstanceHolder {
    static final MusicListScreenViewModel_Factory INSTANCE = new MusicListScreenViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
