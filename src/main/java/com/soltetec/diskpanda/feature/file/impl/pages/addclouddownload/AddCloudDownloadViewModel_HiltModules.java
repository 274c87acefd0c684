package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload;

import androidx.lifecycle.ViewModel;

public final class AddCloudDownloadViewModel_HiltModules {
  private AddCloudDownloadViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under the class-name key.
     */
    public abstract ViewModel binds(AddCloudDownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, and serves only as the key entry for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
