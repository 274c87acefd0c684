/*
 * Registers MoreTorrentViewModel with Hilt through two modules that share one lazy class key. The
 * view model binding sits in the view-model component, while the key-set entry sits in the
 * activity-retained component.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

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

public final class MoreTorrentViewModel_HiltModules {
  private MoreTorrentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the view-model map under its class key, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoreTorrentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreTorrentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks membership; the map key carries the information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoreTorrentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
