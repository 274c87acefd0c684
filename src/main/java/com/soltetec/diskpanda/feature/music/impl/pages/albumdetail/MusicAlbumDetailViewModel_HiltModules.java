package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

/**
 * Holder for the binding and key modules of MusicAlbumDetailViewModel; the private constructor
 * blocks instances.
 */
public final class MusicAlbumDetailViewModel_HiltModules {
  private MusicAlbumDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MusicAlbumDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; presence of the key is all that matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
