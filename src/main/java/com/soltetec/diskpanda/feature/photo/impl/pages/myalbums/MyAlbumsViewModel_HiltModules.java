/*
 * Registers MyAlbumsViewModel with Hilt's view-model lookup through two modules. One binds the
 * view model into a map of ViewModel instances in the view-model component. The other adds the
 * class key to a key set in the activity-retained component. Both key the entry with a lazy class
 * key.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.myalbums;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class MyAlbumsViewModel_HiltModules {
  private MyAlbumsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAlbumsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAlbumsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAlbumsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the set is what registers the class; the value is a constant true.
      return true;
    }
  }
}
