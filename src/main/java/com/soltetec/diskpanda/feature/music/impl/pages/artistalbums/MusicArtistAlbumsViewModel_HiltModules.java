package com.soltetec.diskpanda.feature.music.impl.pages.artistalbums;

public final class MusicArtistAlbumsViewModel_HiltModules {
  private MusicArtistAlbumsViewModel_HiltModules() {
  }

  /**
   * The bind method's parameter tells the container which Factory to register for this view model.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MusicArtistAlbumsViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is ignored; the method only exists so the key is registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
