package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register the view model for injection by its class key.
 */
public final class PhotosFileSelectViewModel_HiltModules {
  private PhotosFileSelectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by key.
     */
    public abstract ViewModel binds(PhotosFileSelectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the view model key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
