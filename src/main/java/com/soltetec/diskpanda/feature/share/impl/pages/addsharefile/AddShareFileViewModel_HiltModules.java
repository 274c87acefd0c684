/*
 * Registers AddShareFileViewModel with Hilt through two map entries keyed lazily by class name, so
 * the class is loaded only when one is requested.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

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

public final class AddShareFileViewModel_HiltModules {
  private AddShareFileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the assisted Factory into the view-model component's assisted map, so Hilt creates this
     * view model through the factory and not a plain constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddShareFileViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AddShareFileViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present in the activity-retained key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddShareFileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
