/*
 * Registers PdfEditorViewModel with Hilt. BindsModule, installed in the view-model component, maps
 * the class key to the assisted PdfEditorViewModel.Factory in the assisted map. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with the
 * value true.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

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

public final class PdfEditorViewModel_HiltModules {
  private PdfEditorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdfEditorViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PdfEditorViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdfEditorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
