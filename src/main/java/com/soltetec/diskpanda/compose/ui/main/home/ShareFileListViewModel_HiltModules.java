/*
 * Registers ShareFileListViewModel with Hilt's view-model lookup through two Dagger modules. The
 * activity-retained module adds the class key to the key set. The view-model module binds the
 * class into the map of ViewModel instances inside each view-model component. Both use the same
 * class key, so a lookup that passes the key-set check finds a matching map entry.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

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
    topLevelClass = ShareFileListViewModel.class
)
public final class ShareFileListViewModel_HiltModules {
  private ShareFileListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks membership; the key set is read for its keys, not its values.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareFileListViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(ShareFileListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareFileListViewModel viewModel);
  }
}
