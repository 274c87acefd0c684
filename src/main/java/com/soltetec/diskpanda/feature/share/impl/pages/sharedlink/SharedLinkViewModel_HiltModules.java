/*
 * Registers SharedLinkViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model's Factory into the assisted map keyed by the class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value true
 * to the key set. Both use a lazy class key, so the map keys are class names rather than loaded
 * classes.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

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

public final class SharedLinkViewModel_HiltModules {
  /**
   * With only a private constructor, the outer class just groups the two modules and cannot be
   * instantiated from outside.
   */
  private SharedLinkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedLinkViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        SharedLinkViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
