/*
 * Registers TorrentContentViewModel with Hilt through two modules that share one lazy class key.
 * What enters the map is the key-taking Factory, not the view model, so the view model is built
 * later once a navigation key is available.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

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

public final class TorrentContentViewModel_HiltModules {
  private TorrentContentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound into the assisted map and typed as Object, because the value is a factory rather than
     * a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TorrentContentViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TorrentContentViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * true only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TorrentContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
