package com.soltetec.diskpanda.feature.photo.impl.pages;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of the view model; it is never instantiated.
 */
public final class PhotoAlbumCoverPortsAccessViewModel_HiltModules {
  private PhotoAlbumCoverPortsAccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type so it can be looked up by its class.
     */
    public abstract ViewModel binds(PhotoAlbumCoverPortsAccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
