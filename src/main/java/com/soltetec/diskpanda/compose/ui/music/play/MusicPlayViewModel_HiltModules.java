/*
 * Registers MusicPlayViewModel with Hilt's ViewModel lookup. KeyModule marks the class in the key
 * set in the activity-retained component. BindsModule maps the same class key, in the ViewModel
 * component, to the assisted factory rather than to a ViewModel instance.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MusicPlayViewModel.class
)
public final class MusicPlayViewModel_HiltModules {
  private MusicPlayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound as Object in the assisted map because the ViewModel can only be built once a caller
     * supplies MusicFiles through this factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicPlayViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicPlayViewModel.MusicPlayViewModelFactory factory);
  }
}
