/*
 * Registers FileNoticeViewModel with Hilt's view model maps through two nested modules.
 * BindsModule places the assisted FileNoticeViewModel.Factory into the assisted-factory map for
 * the view model component, and KeyModule adds the class to the key set in the activity-retained
 * component. Both use LazyClassKey, so the map key is the class name string rather than a loaded
 * class.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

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

public final class FileNoticeViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since the outer class only groups the two modules.
   */
  private FileNoticeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory interface rather than a view model, so a String handle must be
     * supplied at creation time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FileNoticeViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FileNoticeViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence, because this key set entry registers the class and
     * carries no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FileNoticeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
