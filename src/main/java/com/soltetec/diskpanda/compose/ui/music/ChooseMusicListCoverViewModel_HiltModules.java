/*
 * Registers ChooseMusicListCoverViewModel with Hilt. BindsModule places the view model in the
 * view-model component's ViewModel map, keyed by class. KeyModule adds the same class key to the
 * activity-retained component's key set. Hilt checks that set to know the class is injectable
 * before a view-model component exists, so the two keys must stay in step.
 */
package com.soltetec.diskpanda.compose.ui.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChooseMusicListCoverViewModel.class
)
public final class ChooseMusicListCoverViewModel_HiltModules {
  private ChooseMusicListCoverViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChooseMusicListCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMusicListCoverViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMusicListCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no choice; only the key's presence in the set is used.
      return true;
    }
  }
}
