/*
 * Registers ImageLabelsViewModel with Hilt under a key made from its class. BindsModule, in
 * ViewModelComponent, adds the injected instance to the view-model map as a ViewModel. KeyModule,
 * in ActivityRetainedComponent, puts true under the same key in the key set that marks the class
 * as Hilt-injected. Both annotations must name the same class.
 */
package com.soltetec.diskpanda.view.vm;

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
    topLevelClass = ImageLabelsViewModel.class
)
public final class ImageLabelsViewModel_HiltModules {
  private ImageLabelsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImageLabelsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImageLabelsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImageLabelsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the entry as present; the class key carries the meaning.
      return true;
    }
  }
}
