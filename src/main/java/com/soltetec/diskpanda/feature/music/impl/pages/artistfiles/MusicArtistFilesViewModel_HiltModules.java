package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

/**
 * Holder for the binding and key modules of MusicArtistFilesViewModel; it is never instantiated.
 */
public final class MusicArtistFilesViewModel_HiltModules {
  private MusicArtistFilesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MusicArtistFilesViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value carries no data; it only marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
