package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading;

import androidx.lifecycle.ViewModel;

public final class UploadingTabViewModel_HiltModules {
  private UploadingTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map; the abstract method has no body.
     */
    public abstract ViewModel binds(UploadingTabViewModel _uploadingTabViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no meaning beyond marking the view model class as present in the
     * key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
