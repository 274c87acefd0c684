package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload;

public final class MovieDownloadViewModel_HiltModules {
  private MovieDownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the assisted factory in the view model map under this class key.
     */
    public abstract Object bind(MovieDownloadViewModel.Factory arg0);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, marking presence in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
