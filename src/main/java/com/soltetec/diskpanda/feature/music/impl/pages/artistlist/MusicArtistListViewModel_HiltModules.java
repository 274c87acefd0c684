package com.soltetec.diskpanda.feature.music.impl.pages.artistlist;

/**
 * Holder for the binding and key modules of MusicArtistListViewModel; it is never instantiated.
 */
public final class MusicArtistListViewModel_HiltModules {
  private MusicArtistListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MusicArtistListViewModel.Factory factory);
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
