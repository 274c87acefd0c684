/*
 * Registers CreateShareLinkViewModel with Hilt in two components: the view-model component binds
 * its assisted Factory into a class-keyed map, and the activity-retained component adds a key-set
 * entry for the same class.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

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

public final class CreateShareLinkViewModel_HiltModules {
  private CreateShareLinkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    private BindsModule() {
    }

    /**
     * Binding the Factory rather than the view model lets the map hold a factory that still needs
     * the navigation key at creation time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateShareLinkViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateShareLinkViewModel.Factory vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateShareLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only fills the map entry; the class key is what the key set records.
      return true;
    }
  }
}
