/*
 * Registers MusicTagDetailViewModel in Hilt's lookup, but the view model component binds the
 * assisted Factory under the class key instead of the view model, because construction needs a
 * navigation key. The activity-retained component still adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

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

@SuppressWarnings("all")
public final class MusicTagDetailViewModel_HiltModules {
  private MusicTagDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicTagDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicTagDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicTagDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's class key carries meaning, and the value is the constant true.
      return true;
    }
  }
}
