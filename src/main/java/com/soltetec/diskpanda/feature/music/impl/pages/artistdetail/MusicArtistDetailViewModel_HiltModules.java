package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

public final class MusicArtistDetailViewModel_HiltModules {
  private MusicArtistDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bind method's parameter tells the container which Factory to register for this view
     * model.
     */
    public abstract Object bind(MusicArtistDetailViewModel.Factory factory);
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
