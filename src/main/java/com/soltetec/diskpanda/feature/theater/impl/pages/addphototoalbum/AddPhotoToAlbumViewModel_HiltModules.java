package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum;

public final class AddPhotoToAlbumViewModel_HiltModules {

  private AddPhotoToAlbumViewModel_HiltModules() {
  }

  /**
   * Bound as Object because this view model is built through its assisted factory.
   */
  public static abstract class BindsModule {
    public abstract Object bind(AddPhotoToAlbumViewModel.Factory factory);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    /**
     * Only the key's presence is used; the value itself is ignored.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
