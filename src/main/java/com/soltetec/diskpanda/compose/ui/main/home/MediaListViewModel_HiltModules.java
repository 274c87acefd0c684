/*
 * Registers MediaListViewModel with Hilt. BindsModule adds its assisted factory to the assisted
 * view-model map in the view-model component. KeyModule adds the class to the key set in the
 * activity-retained component.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = MediaListViewModel.class
)
public final class MediaListViewModel_HiltModules {
  private MediaListViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the factory, not the view model, because creating one needs nav args that only the
    // caller has.
    @Binds
    @IntoMap
    @LazyClassKey(MediaListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MediaListViewModel.MediaListViewModelFactory factory);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
