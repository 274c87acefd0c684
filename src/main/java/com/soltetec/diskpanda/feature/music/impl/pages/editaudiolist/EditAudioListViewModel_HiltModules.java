/*
 * Registers EditAudioListViewModel with Hilt's view-model lookup in two halves, both keyed lazily
 * by the same class. BindsModule places the assisted Factory into the assisted map in the
 * ViewModelComponent. KeyModule marks that class as present in the key set of the
 * ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditAudioListViewModel_HiltModules {
  private EditAudioListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditAudioListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EditAudioListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditAudioListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information; only the presence of the class key in the key set is
      // used.
      return true;
    }
  }
}
