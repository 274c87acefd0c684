package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

public final class CreateAlbumViewModel_HiltModules {
  private CreateAlbumViewModel_HiltModules() {
  }

  /**
   * Binds the assisted Factory because the view model needs a payload at creation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(CreateAlbumViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the binding's presence counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
