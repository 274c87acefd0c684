package com.soltetec.diskpanda.feature.media.impl.pages.movies;

/**
 * Holder for the two binding modules of MoviesViewModel. The private constructor blocks
 * instantiation.
 */
public final class MoviesViewModel_HiltModules {
  private MoviesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the binding of MoviesViewModel.Factory into an Object-valued entry.
     */
    public abstract Object bind(MoviesViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
