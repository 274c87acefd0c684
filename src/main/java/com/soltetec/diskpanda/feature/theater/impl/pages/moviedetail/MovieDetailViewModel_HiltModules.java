package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

/**
 * Non-instantiable holder for the key and binds modules.
 */
public final class MovieDetailViewModel_HiltModules {
  private MovieDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(MovieDetailViewModel.Factory factory);
  }
}
