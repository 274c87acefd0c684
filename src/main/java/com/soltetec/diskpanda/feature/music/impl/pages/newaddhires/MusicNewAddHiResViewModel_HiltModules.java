/*
 * Registers MusicNewAddHiResViewModel with Hilt in two parts. An assisted factory goes into the
 * view model map of ViewModelComponent. A true entry goes into the key set of
 * ActivityRetainedComponent. Both entries are keyed lazily by the view model class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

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

public final class MusicNewAddHiResViewModel_HiltModules {
  /**
   * Private constructors here and in the nested modules stop instantiation; the modules only carry
   * annotations and static or abstract members.
   */
  private MusicNewAddHiResViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static  class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicNewAddHiResViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicNewAddHiResViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicNewAddHiResViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
