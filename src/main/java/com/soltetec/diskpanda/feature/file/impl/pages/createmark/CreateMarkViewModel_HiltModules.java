/*
 * Registers CreateMarkViewModel with Hilt's view model maps through two modules that use the same
 * lazy class key. BindsModule, installed in the ViewModelComponent, binds the assisted
 * CreateMarkViewModel.Factory into the assisted map as a plain Object. KeyModule, installed in the
 * ActivityRetainedComponent, adds an entry for the class to the key set. The private constructors
 * keep these holder classes from being instantiated.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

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

public final class CreateMarkViewModel_HiltModules {
  private CreateMarkViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateMarkViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateMarkViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateMarkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only the entry's value; the class itself is carried by the map key.
      return true;
    }
  }
}
