package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

/**
 * Modules for registering MovieListDetailViewModel; not instantiable.
 */
public final class MovieListDetailViewModel_HiltModules {
  private MovieListDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory because the seed is supplied at creation time.
     */
    public abstract Object bind(MovieListDetailViewModel.Factory vmf);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
