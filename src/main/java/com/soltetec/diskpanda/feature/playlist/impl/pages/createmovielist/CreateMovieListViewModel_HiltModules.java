package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

public final class CreateMovieListViewModel_HiltModules {
  private CreateMovieListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence as a key marks this view model as available to injection.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory into the view model map under this class's key.
     */
    public abstract Object bind(
        CreateMovieListViewModel.Factory factory);
  }
}
