/*
 * Registers ChooseAudioListCoverViewModel with Hilt in two halves. BindsModule puts its assisted
 * factory into the ViewModel component's assisted map, and KeyModule lists the class in the
 * activity-retained key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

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

public final class ChooseAudioListCoverViewModel_HiltModules {
  private ChooseAudioListCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The KeyModule entry uses the same LazyClassKey, so both maps share one key for this
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseAudioListCoverViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        ChooseAudioListCoverViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseAudioListCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; only the key of this entry changes from one ViewModel to another.
      return true;
    }
  }
}
